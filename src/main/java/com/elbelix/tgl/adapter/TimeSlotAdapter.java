/*
 * Shows time slot strings as tappable rows. A tap greys that slot's background and reports its
 * text through TimeSlotClickListener. Either of two dialog activities can build the adapter, and
 * each constructor stores only its own activity type. The slot list is kept by reference, so its
 * current size is the row count.
 */
package com.elbelix.tgl.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.DialogPeopleActivity;
import com.elbelix.tgl.activity.DialogTimeActivity;

import java.util.ArrayList;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.MyViewHolder> {
    private TimeSlotClickListener timeSlotClickListener;
    private ArrayList<String> tableTimeSlots;
    private DialogPeopleActivity activity;
    private DialogTimeActivity mactivity;

    /**
     * This constructor leaves activity null, and the other leaves mactivity null.
     */
    public TimeSlotAdapter(DialogTimeActivity mactivity, ArrayList<String> tableTimeSlots, TimeSlotClickListener timeSlotClickListener) {
        this.mactivity=mactivity;
        this.tableTimeSlots = tableTimeSlots;
        this.timeSlotClickListener = timeSlotClickListener;
    }
    public TimeSlotAdapter(DialogPeopleActivity activity, ArrayList<String> tableTimeSlots, TimeSlotClickListener timeSlotClickListener) {
        this.activity=activity;
        this.tableTimeSlots = tableTimeSlots;
        this.timeSlotClickListener = timeSlotClickListener;
    }
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_timeslots, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_tablename.setText(tableTimeSlots.get(position));
        holder.tv_tablename.setBackgroundColor(Color.TRANSPARENT);
        // The holder is final so the listener colours this row's own text view.
        holder.tv_tablename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the tapped slot grey before reporting it. Binding clears the grey again,
                // so a reused row shows it only for its own tap.
                holder.tv_tablename.setBackgroundColor(Color.parseColor("#e7e7e7"));
                // Reports the slot text at the bound position after the colour change. The
                // listener gets the text only, not the index.
                timeSlotClickListener.onTimeSlotClicked(tableTimeSlots.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableTimeSlots.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tablename;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_tablename=(TextView)itemView.findViewById(R.id.row_table_name);
        }
    }

    /**
     * Implemented by the caller to receive the tapped slot's text.
     */
    public interface TimeSlotClickListener {
        void onTimeSlotClicked(String timeSlot);
    }

}
