/*
 * Shows clubs as row_club cards in a RecyclerView. Each card reads name, capacity, timing, logo
 * and image from parallel lists at the same index, and a tap opens the club detail screen with
 * that club's id. An optional list of positions, set by filterList, maps each shown row to its
 * index in the full lists. While that list is null, every index is shown in order. getItemCount
 * and onBindViewHolder both go through that mapping, so the two stay in step.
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
import com.elbelix.tgl.activity.ClubDetailActivity;
import com.elbelix.tgl.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class ClubAdapter extends RecyclerView.Adapter<ClubAdapter.MyViewHolder> {

    /**
     * clubNameList sets the row count until filterList narrows it. Every other list must be at
     * least as long, since each is read at the same position.
     */
    private ArrayList<String> clubNameList;
    /**
     * Null until filterList is called; afterwards entry r is the full-list index shown at row r.
     * For example, with names A, B, C and a filter that keeps C, row 0 reads index 2 of every
     * list.
     */
    private List<Integer> shownPositions;
    /**
     * Read at the same index as clubNameList; clubIdList supplies the extra passed to the detail
     * screen.
     */
    private List<String> clubTimingList, clubCapacityList, clubIdList, clubLocationList,clubLogoList, clubImageList;
    /**
     * Highest position animated so far, so setAnimation plays at most once per position.
     */
    private int lastPosition = -1;
    private Context context;



    public ClubAdapter(Context context, ArrayList<String> clubNameList, List<String> clubTimingList, List<String> clubCapacityList, List<String> clubIdList, List<String> clubLocationList, List<String> clubLogoList, List<String> clubImageList) {
        this.clubIdList = clubIdList;
        this.clubLocationList = clubLocationList;
        this.clubLogoList = clubLogoList;
        this.clubImageList = clubImageList;
        this.clubNameList = clubNameList;
        this.clubTimingList = clubTimingList;
        this.clubCapacityList = clubCapacityList;
        this.context = context;

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_clubname;
        public TextView tv_clubTiming;
        public TextView tv_clubCapacity;
        ImageView iv_clubImage;
        ImageView iv_clubLogo;
        private final RelativeLayout rl_main;

        public MyViewHolder(View view) {
            super(view);
            tv_clubname = (TextView) view.findViewById(R.id.row_tv_club_name);
            tv_clubTiming = (TextView) view.findViewById(R.id.row_tv_club_timing);
            tv_clubCapacity = (TextView) view.findViewById(R.id.row_tv_club_capacity);
            iv_clubImage = (ImageView) view.findViewById(R.id.row_iv_club);
            iv_clubLogo = (ImageView) view.findViewById(R.id.row_iv_club_logo);

            rl_main=(RelativeLayout)view.findViewById(R.id.row_rl_main);


        }
    }
    @Override
    public ClubAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_club, parent, false);
        return new ClubAdapter.MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final ClubAdapter.MyViewHolder holder, final int row)
    {
        // Maps the adapter row to its full-list index; every read below and the click listener use
        // this index, not row.
        final int position = shownPositions == null ? row : shownPositions.get(row);

        holder.tv_clubname.setText(clubNameList.get(position));
        holder.tv_clubCapacity.setText(clubCapacityList.get(position));

        // Logo and background go through the shared image loader, each with its own placeholder
        // drawable.
        Utility.imageloaderwithplaceholder(context,clubLogoList.get(position),holder.iv_clubLogo,R.drawable.ic_club_logo);
        Utility.imageloaderwithplaceholder(context,clubImageList.get(position),holder.iv_clubImage,R.drawable.club_background);

        // An empty timing clears the timing view, so a reused row shows no other club's timing.
        if (!TextUtils.isEmpty(clubTimingList.get(position))) {
            String time=clubTimingList.get(position);
            holder.tv_clubTiming.setText(time);
        } else {
            holder.tv_clubTiming.setText("");
        }

        // The listener is set on each bind, so a reused row opens the club now bound to it, using
        // the index captured here.
        holder.rl_main.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Intent intent=new Intent(context, ClubDetailActivity.class);
                intent.putExtra("club_id",clubIdList.get(position));
                context.startActivity(intent);

            }


        });

    }
    /**
     * Scales the view from zero to full size about its center over 300 ms, only for positions
     * beyond lastPosition. For example, after rows 0 to 4 have played, rebinding row 2 does
     * nothing.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            ScaleAnimation anim = new ScaleAnimation(
                    0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
            anim.setDuration(300);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Counts shown rows, not full-list entries, so it must agree with the index mapping used
        // in onBindViewHolder.
        return shownPositions == null ? clubNameList.size() : shownPositions.size();
    }

    /**
     * Shows only the rows whose names are given (in their order in the full list); every list
     * is still read at each row's place in the full list, then every row is redrawn.
     */
    public void filterList(ArrayList<String> filterdNames) {
        shownPositions = Utility.positionsOf(clubNameList, filterdNames);
        notifyDataSetChanged();
    }
}
