/*
 * Shows a scrollable list of events, one row per entry of several lists that the caller fills in
 * parallel, so that index i in every list describes the same event. onCreateViewHolder inflates a
 * row and MyViewHolder looks up its views once. onBindViewHolder then fills those views from the
 * lists and makes the row open the event's detail screen. After filterList, displayed rows map
 * through shownPositions to indexes in the full lists. Until then, each row reads its own index.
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
import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.utility.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every list is read with the same index, so each one must be at least as long as eventsNameList;
 * getItemCount counts rows from that list alone.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.MyViewHolder> {

    private ArrayList<String> eventsNameList;
    /**
     * Null means no filter is applied. Otherwise entry r is the full-list index shown at row r;
     * only filterList sets it.
     */
    private List<Integer> shownPositions;
    private List<String> eventsLocationList;
    private List<String> eventsevent_imageList;
    private List<String> eventsIdList;
    private List<String> eventsEventDate;
    private List<String> eventsstarts_atList;
    /**
     * Static, so it is shared by every adapter instance; getOption rebuilds and replaces it on
     * each call.
     */
    private static DisplayImageOptions profileOptionsLoading;

    private Context context;
    /**
     * Starts at -1 so that row 0 counts as not yet animated.
     */
    private int lastPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_eventname, tv_eventLocation, tv_date, tv_club_name;
        ImageView iv_eventImage;
        private RelativeLayout rl_event;
        private TextView tv_eventTime;


        public MyViewHolder(View view) {
            super(view);
            tv_eventname = (TextView) view.findViewById(R.id.row_tv_event_name);
            tv_eventTime = (TextView) view.findViewById(R.id.row_tv_event_time);
            tv_eventLocation = (TextView) view.findViewById(R.id.row_tv_event_location);
            tv_date = (TextView) view.findViewById(R.id.row_tv_date);
            tv_club_name = (TextView) view.findViewById(R.id.row_tv_club_name);
            iv_eventImage = (ImageView) view.findViewById(R.id.row_iv_event);
            rl_event = (RelativeLayout) view.findViewById(R.id.row_rl_event);
        }
    }


    /**
     * Stores the caller's list references as given, so the caller's changes show once rows are
     * bound again.
     */
    public EventAdapter(Context context, ArrayList<String> eventsNameList, List<String> eventsLocationList, List<String> eventsevent_imageList, List<String> eventsIdList, List<String> eventsstarts_atList, List<String> eventsEventDate) {
        this.eventsNameList = eventsNameList;
        this.eventsLocationList = eventsLocationList;
        this.eventsevent_imageList = eventsevent_imageList;
        this.eventsIdList = eventsIdList;
        this.eventsEventDate = eventsEventDate;
        this.eventsstarts_atList = eventsstarts_atList;

        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_events, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int row) {
        // For example, with shownPositions [0, 3], row 1 reads index 3 of every list, including
        // the id used on click.
        final int position = shownPositions == null ? row : shownPositions.get(row);
        holder.tv_eventname.setText(eventsNameList.get(position));
        holder.tv_eventLocation.setText(eventsLocationList.get(position));
        holder.tv_club_name.setText(eventsLocationList.get(position));
        holder.tv_eventLocation.setText(eventsLocationList.get(position));

        // TextUtils.isEmpty is true for both null and "", so either clears the date label.
        if (!TextUtils.isEmpty(eventsEventDate.get(position))) {

            String currentDate = eventsEventDate.get(position);

            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            Date dt1 = null;
            try {
                // DateFormat.parse reads only the leading yyyy-MM-dd part, so trailing text such
                // as a time is ignored. A failure is logged and leaves dt1 null.
                dt1 = format1.parse(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Full weekday and month names in the device's default locale, with the day of month
            // unpadded.
            DateFormat format2 = new SimpleDateFormat("EEEE, MMMM d, yyyy");
            // A date in another form is shown as received.
            String finalDay = dt1 == null ? currentDate : format2.format(dt1);

            holder.tv_date.setText(finalDay);
        } else {
            holder.tv_date.setText("");
        }

        // The row's image is loaded into iv_eventImage, with event_background passed as the
        // placeholder.
        Utility.imageloaderwithplaceholder(context, eventsevent_imageList.get(position), holder.iv_eventImage, R.drawable.event_background);

        if (!TextUtils.isEmpty(eventsstarts_atList.get(position))) {
            String startTime = eventsstarts_atList.get(position);
            holder.tv_eventTime.setText(startTime);
        } else {
            holder.tv_eventTime.setText("");
        }

        // The listener is set again on every bind because holders are reused for other rows. The
        // captured position is the full-list index, not the displayed row.
        holder.rl_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EventDetailActivity.class);
                intent.putExtra("event_id", eventsIdList.get(position));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Scales the view from zero to full size around its centre over 300 ms. It animates only
     * positions above the highest one animated so far, so rows seen again do not animate a second
     * time.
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
        // Once filtered, the count is the number of matches, not the size of the full list.
        return shownPositions == null ? eventsNameList.size() : shownPositions.size();
    }

    /**
     * Builds options that cache images both on disk and in memory, and stores them in the shared
     * static field before returning them.
     */
    public static DisplayImageOptions getOption() {
        profileOptionsLoading = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .build();
        return profileOptionsLoading;
    }

    /**
     * Shows only the rows whose names are given (in their order in the full list); every list
     * is still read at each row's place in the full list, then every row is redrawn.
     */
    public void filterList(ArrayList<String> filterdNames) {
        shownPositions = Utility.positionsOf(eventsNameList, filterdNames);
        notifyDataSetChanged();
    }

}
