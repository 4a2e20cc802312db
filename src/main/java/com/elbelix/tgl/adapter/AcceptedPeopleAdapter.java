/*
 * Lists names in a RecyclerView, one row_table row per entry of the list given to the constructor.
 * The row count is that list's size, and each bound row shows the string at its position. A static
 * helper also builds image loading options that cache on disk and in memory.
 */
package com.elbelix.tgl.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.AcceptedPeopleListActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class AcceptedPeopleAdapter extends RecyclerView.Adapter<AcceptedPeopleAdapter.MyViewHolder> {

    private static DisplayImageOptions profileOptionsLoading;
    private List<String> accepted_by_list;
    private Activity mActivity;
    private int lastPosition = -1;
    /**
     * Holds the caller's list rather than a copy, so later changes to it appear only after the
     * adapter is told the data changed.
     */
    public AcceptedPeopleAdapter(AcceptedPeopleListActivity acceptedPeopleListActivity,List<String> accepted_by_list) {
        this.mActivity=acceptedPeopleListActivity;
        this.accepted_by_list = accepted_by_list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView people_name;


        public MyViewHolder(View view) {
            super(view);
            people_name = (TextView) view.findViewById(R.id.row_table_name);


        }
    }



    @Override
    public AcceptedPeopleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_table, parent, false);

        return new AcceptedPeopleAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AcceptedPeopleAdapter.MyViewHolder holder, int position) {
        holder.people_name.setText(accepted_by_list.get(position));

    }

    @Override
    public int getItemCount() {
        return accepted_by_list.size();
    }

    /**
     * Each call builds fresh options and overwrites the shared static field, so the options from
     * the last call are the ones kept.
     */
    public static DisplayImageOptions getOption()
        {
        profileOptionsLoading = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .build();
        return profileOptionsLoading;
    }

}
