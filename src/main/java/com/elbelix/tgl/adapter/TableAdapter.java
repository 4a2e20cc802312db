/*
 * Lists table names, each with an optional id beneath it, and reports both strings when a name is
 * tapped. The constructor copies the caller's two lists into its own, so later changes to the
 * caller's lists never reach this adapter. The two lists are parallel: row count comes from the
 * names, and each position also reads the id list.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.DialogTimeActivity;

import java.util.ArrayList;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.MyViewHolder> {
    private TableClickListener tableClickListener;
    private ArrayList<String> tableNameList = new ArrayList<>();
    private DialogTimeActivity mactivity;
    private ArrayList<String> table_event_detail_id = new ArrayList<>();
    private int lastPosition = -1;
    private Context context;

    public TableAdapter(Context context, ArrayList<String> tableNameList, ArrayList<String> table_event_detail_id, TableClickListener tableClickListener) {
        // Fills the lists created at declaration, so clearing first finds them already empty on a
        // new instance. The id list must be at least as long as the name list, or binding a later
        // row throws an index error.
        this.table_event_detail_id.clear();
        this.table_event_detail_id.addAll(table_event_detail_id);
        this.tableNameList.clear();
        this.tableNameList.addAll(tableNameList);
        // The parameter shadows the field here, so this logs the size of the caller's list.
        Log.d("Tag","Adapter Constructor: " + tableNameList.size());
        this.context = context;
        this.tableClickListener = tableClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_table, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Log.d("Tag","onBindViewHolder: " + position);
        holder.tv_tablename.setText(tableNameList.get(position));
        // An empty id clears the id view, so a reused row shows no other table's id.
        if (!TextUtils.isEmpty(table_event_detail_id.get(position))) {
            holder.tv_tableid.setText(table_event_detail_id.get(position));
        } else {
            holder.tv_tableid.setText("");
        }
        // Passes the name and the raw id, which may be empty, for the position this row was bound
        // to.
        holder.tv_tablename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tableClickListener.onTableClicked(tableNameList.get(position), table_event_detail_id.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableNameList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tablename;
        private TextView tv_tableid;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_tablename = (TextView) itemView.findViewById(R.id.row_table_name);
            tv_tableid = (TextView) itemView.findViewById(R.id.row_table_id);
        }
    }

    /**
     * The second argument is the entry at the same position in the id list.
     */
    public interface TableClickListener {
        void onTableClicked(String tableName, String eventDetailId);
    }


}
