/*
 * Lists reason strings, one text row each, and reports the tapped string to a TableClickListener
 * supplied by the caller. The caller's list is kept by reference, so its current size is the row
 * count and later edits appear once the adapter is notified.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelix.tgl.R;

import java.util.ArrayList;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.MyViewHolder> {

    private TableClickListener tableClickListener;
    private ArrayList<String> tableNameList = new ArrayList<>();

    private int lastPosition = -1;
    private Context context;

    public ReasonAdapter(Context context, ArrayList<String> tableNameList,TableClickListener tableClickListener) {
        this.tableNameList = tableNameList;
        this.context = context;
        this.tableClickListener = tableClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_reason, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Logs each bound position under the tag "Tag".
        Log.d("Tag","onBindViewHolder: " + position);
        holder.tv_tablename.setText(tableNameList.get(position));
        // Each bind attaches a new listener that replaces the one left from the row's previous
        // use. The listener reads the list at the position this row was bound to.
        holder.tv_tablename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tableClickListener.onTableClicked(tableNameList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableNameList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tablename;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_tablename = (TextView) itemView.findViewById(R.id.row_table_name);
        }
    }

    /**
     * Called when a row is tapped, with the row's text rather than its position.
     */
    public interface TableClickListener {
        void onTableClicked(String tableName);
    }


}
