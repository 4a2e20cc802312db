/*
 * Shows a filterable list of lounges from parallel lists, where index i in each list is one
 * lounge. Each row gets a name, capacity, logo, background image and a start-to-end time range.
 * Tapping a row opens the lounge's detail screen with booking available. filterList sets
 * shownPositions, which maps displayed rows to full-list indexes. onBindViewHolder and
 * getItemCount read through that map whenever it is set.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.LoungesDetailActivity;
import com.elbelix.tgl.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list must be at least as long as loungesNameList, which sets the unfiltered row count.
 */
public class LoungesAdapter extends RecyclerView.Adapter<LoungesAdapter.MyViewHolder> {

    private ArrayList<String> loungesNameList;
    /**
     * Null means unfiltered. Otherwise entry r is the full-list index shown at row r.
     */
    private List<Integer> shownPositions;
    private List<String> loungesLocationList;
    private List<String> loungesLogoList;
    private List<String> loungesImageList;
    private List<String> loungesIdList;
    private List<String> loungesStartTimingList;
    private List<String> loungesCapacityList;
    private List<String> loungesEndTimingList;

    private Context context;
    private int lastPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_loungesname, tv_loungesTiming, tv_loungesCapacity;
        ImageView iv_loungesImage, iv_loungesLogo;
        private RelativeLayout rl_main;
        private TextView tv_seat_text;


        public MyViewHolder(View view) {
            super(view);
            tv_loungesname = (TextView) view.findViewById(R.id.row_tv_club_name);
            tv_loungesTiming = (TextView) view.findViewById(R.id.row_tv_club_timing);
            tv_loungesCapacity = (TextView) view.findViewById(R.id.row_tv_club_capacity);
            tv_seat_text = (TextView) view.findViewById(R.id.row_tv_seats_text);
            iv_loungesImage = (ImageView) view.findViewById(R.id.row_iv_club);
            iv_loungesLogo = (ImageView) view.findViewById(R.id.row_iv_club_logo);
            rl_main = (RelativeLayout) view.findViewById(R.id.row_rl_main);
        }
    }


    /**
     * Capacity and ids come before location, logo and image, and end timing comes last. Callers
     * must keep this exact order.
     */
    public LoungesAdapter(Context context, ArrayList<String> loungesNameList, List<String> loungesStartTimingList, List<String> loungesCapacityList, List<String> loungesIdList, List<String> loungesLocationList, List<String> loungesLogoList, List<String> loungesImageList, List<String> loungesEndTimingList) {
        this.loungesIdList = loungesIdList;
        this.loungesLocationList = loungesLocationList;
        this.loungesLogoList = loungesLogoList;
        this.loungesImageList = loungesImageList;
        this.loungesNameList = loungesNameList;
        this.loungesStartTimingList = loungesStartTimingList;
        this.loungesEndTimingList = loungesEndTimingList;
        this.loungesCapacityList = loungesCapacityList;

        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_club, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int row) {
        // For example, with shownPositions [2, 5], row 0 reads index 2 of every list, and the
        // click sends that lounge's id.
        final int position = shownPositions == null ? row : shownPositions.get(row);
        holder.tv_loungesname.setText(loungesNameList.get(position));
        holder.tv_loungesCapacity.setText(loungesCapacityList.get(position));
        // INVISIBLE hides the seats label but keeps its space in the row layout, unlike GONE.
        holder.tv_seat_text.setVisibility(View.INVISIBLE);

        // Logo and background each get their own placeholder drawable.
        Utility.imageloaderwithplaceholder(context, loungesLogoList.get(position), holder.iv_loungesLogo, R.drawable.ic_club_logo);
        Utility.imageloaderwithplaceholder(context, loungesImageList.get(position), holder.iv_loungesImage, R.drawable.club_background);

        // The range is shown if either end is present, and a missing end shows as blank, e.g.
        // start "20:00" with end "" gives "20:00 - ". With neither, the label is cleared.
        if (!TextUtils.isEmpty(loungesStartTimingList.get(position)) || !TextUtils.isEmpty(loungesEndTimingList.get(position))) {

            String startTiming = loungesStartTimingList.get(position);
            String endTiming = loungesEndTimingList.get(position);
            holder.tv_loungesTiming.setText(startTiming + " - " + endTiming);
        } else {
            holder.tv_loungesTiming.setText("");
        }

        // Re-set on each bind because holders are reused for different lounges.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoungesDetailActivity.class);
                intent.putExtra("isBookingAvailable", true);
                intent.putExtra("lounges_id", loungesIdList.get(position));
                // Both lounge adapters send lounge_dining 1; only isBookingAvailable differs
                // between them.
                intent.putExtra("lounge_dining", 1);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Animates a view only when its position is above the last animated one, then records that
     * position; the scale runs from its centre over 300 ms.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Once filtered, only the matched rows are counted.
        return shownPositions == null ? loungesNameList.size() : shownPositions.size();
    }

    /**
     * Shows only the rows whose names are given (in their order in the full list); every list
     * is still read at each row's place in the full list, then every row is redrawn.
     */
    public void filterList(ArrayList<String> filterdNames) {
        // A new filter replaces the previous one, since matching always runs against the full name
        // list.
        shownPositions = Utility.positionsOf(loungesNameList, filterdNames);
        notifyDataSetChanged();
    }

}
