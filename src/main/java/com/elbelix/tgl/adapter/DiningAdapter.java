/*
 * Shows dining venues as cards with name, capacity, a logo and background image each loaded with a
 * placeholder, and a start–end timing line. Tapping a card opens LoungesDetailActivity for that
 * venue with booking enabled. Parallel lists supplied by the caller are all read at one shared
 * index. An optional shownPositions list maps each displayed row to that index. filterList sets
 * the mapping, and both getItemCount and onBindViewHolder go through it, so filtering never
 * reorders or copies the caller's lists.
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

public class DiningAdapter extends RecyclerView.Adapter<DiningAdapter.MyViewHolder> {
    private Context context;
    private int lastPosition = -1;
    private ArrayList<String> diningNameList;
    /**
     * Null until filterList runs, which means every row is shown in full-list order. Once set,
     * displayed row r uses full-list index shownPositions.get(r). For example, with [0, 2], row 1
     * shows the third venue.
     */
    private List<Integer> shownPositions;
    private List<String> diningIdList;
    private List<String> diningLogoList;
    private List<String> diningEndTimingList;
    private List<String> diningStartTimingList;
    private List<String> diningCapacityList;
    private List<String> diningLocationList;
    private List<String> diningImageList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_diningname, tv_diningTiming, tv_diningCapacity;
        private RelativeLayout rl_main;
        private TextView tv_seat_text;
        ImageView iv_diningImage, iv_diningLogo;

        public MyViewHolder(View view) {
            super(view);
            tv_diningname = (TextView) view.findViewById(R.id.row_tv_club_name);
            tv_diningTiming = (TextView) view.findViewById(R.id.row_tv_club_timing);
            tv_diningCapacity = (TextView) view.findViewById(R.id.row_tv_club_capacity);
            tv_seat_text = (TextView) view.findViewById(R.id.row_tv_seats_text);
            iv_diningImage = (ImageView) view.findViewById(R.id.row_iv_club);
            iv_diningLogo = (ImageView) view.findViewById(R.id.row_iv_club_logo);
            rl_main = (RelativeLayout) view.findViewById(R.id.row_rl_main);
        }
    }

    public DiningAdapter(Context ctx, ArrayList<String> diningNameList, List<String> diningStartTimingList,
                         List<String> diningCapacityList, List<String> diningIdList, List<String> LocationList,
                         List<String> LogoList, List<String> ImageList, List<String> diningEndTimingList) {
        this.diningIdList = diningIdList;
        this.diningLocationList = LocationList;
        this.diningLogoList = LogoList;
        this.diningImageList = ImageList;
        this.diningNameList = diningNameList;
        this.diningStartTimingList = diningStartTimingList;
        this.diningEndTimingList = diningEndTimingList;
        this.diningCapacityList = diningCapacityList;
        this.context = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_club, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int row) {
        // Every list below, including the ids used by the click handler, is read at this
        // translated index rather than at the row number.
        final int position = shownPositions == null ? row : shownPositions.get(row);
        holder.tv_diningname.setText(diningNameList.get(position));
        holder.tv_diningCapacity.setText(diningCapacityList.get(position));
        // Hidden on every bind, so reused rows never show it either.
        holder.tv_seat_text.setVisibility(View.INVISIBLE);
        Utility.imageloaderwithplaceholder(context, diningLogoList.get(position), holder.iv_diningLogo, R.drawable.ic_club_logo);
        Utility.imageloaderwithplaceholder(context, diningImageList.get(position), holder.iv_diningImage, R.drawable.club_background);


        // Timing is written if either end is non-empty. A start of "10:00" with an empty end shows
        // as "10:00 - ". With both empty it is cleared, so a reused row keeps no other timing.
        if (!TextUtils.isEmpty(diningStartTimingList.get(position)) || !TextUtils.isEmpty(diningEndTimingList.get(position))) {
            String strTimingStart = diningStartTimingList.get(position);
            String strTimingEnd = diningEndTimingList.get(position);
            holder.tv_diningTiming.setText(strTimingStart + " - " + strTimingEnd);
        } else {
            holder.tv_diningTiming.setText("");
        }
        // The listener captures the full-list index, so a tap on a filtered row still sends that
        // venue's own id. The extras match the ones sent by DiningBookingHistoryAdapter, except
        // that this one passes true for isBookingAvailable.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent objIntent = new Intent(context, LoungesDetailActivity.class);
                objIntent.putExtra("dining_id", diningIdList.get(position));
                objIntent.putExtra("isBookingAvailable", true);
                objIntent.putExtra("lounge_dining", 2);
                context.startActivity(objIntent);
            }
        });
    }

    /**
     * This method is used for item animation
     */
    protected void setAnimation(View viewToAnimate, int position) {
        // Only rows past the highest position already animated are scaled in, so scrolling back up
        // does not replay the effect. The row grows from zero to full size around its centre over
        // 300 ms. For example, with lastPosition at 5, binding 3 does nothing and binding 6
        // animates and stores 6.
        if (position > lastPosition) {
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Follows the filter when one is set, so the count always matches the indices
        // onBindViewHolder can translate.
        return shownPositions == null ? diningNameList.size() : shownPositions.size();
    }

    /**
     * Shows only the rows whose names are given (in their order in the full list); every list
     * is still read at each row's place in the full list, then every row is redrawn.
     */
    public void filterList(ArrayList<String> dining_new) {
        // The mapping is always built against the full name list and replaces any earlier filter,
        // so filters do not stack. A full redraw is needed because any row may now show a
        // different venue.
        shownPositions = Utility.positionsOf(diningNameList, dining_new);
        notifyDataSetChanged();
    }

}
