/*
 * Lists a user's lounge bookings from parallel lists, where index i in each list is one booking.
 * Each row shows the lounge name and time, plus the booking date split into day of month, month
 * and weekday labels. Tapping a row opens the lounge's detail screen with booking turned off.
 * Bound rows pass through setAnimation, which scales in each position higher than any animated
 * before.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.LoungesDetailActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoungeBookingHistoryAdapter extends RecyclerView.Adapter<LoungeBookingHistoryAdapter.MyViewHolder> {

    /**
     * The empty lists are only placeholders and the constructor replaces them. Every list must be
     * at least as long as bookingsLoungeName, which alone sets the row count.
     */
    private List<String> bookingsLoungeId = new ArrayList<>();
    private List<String> bookingsUserName = new ArrayList<>();
    private List<String> bookingsLoungeName = new ArrayList<>();
    private List<String> bookingsLoungeLogo = new ArrayList<>();
    private List<String> bookingsDate = new ArrayList<>();
    private List<String> bookingsTime = new ArrayList<>();
    private List<String> bookingsCapacity = new ArrayList<>();
    private Date strDate = null;

    /**
     * The highest position animated so far; -1 lets row 0 animate.
     */
    private int lastPosition = -1;

    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_loungename, tv_loungeTime;
        private TextView tv_day, tv_date, tv_month;
        private CardView cv_booking;


        public MyViewHolder(View view) {
            super(view);
            tv_loungename = (TextView) view.findViewById(R.id.row_tv_event_name);
            tv_loungeTime = (TextView) view.findViewById(R.id.row_tv_event_time);
            tv_day = (TextView) view.findViewById(R.id.row_tv_booking_day);
            tv_date = (TextView) view.findViewById(R.id.row_tv_booking_date);
            tv_month = (TextView) view.findViewById(R.id.row_tv_booking_month);
            cv_booking = (CardView) view.findViewById(R.id.row_cv_booking);
        }
    }

    /**
     * The argument order differs from the field order: user name first and lounge id last. Callers
     * must pass the lists in exactly this sequence.
     */
    public LoungeBookingHistoryAdapter(Context context, List<String> bookingsuserName, List<String> bookingsLoungeName, List<String> bookingsLoungeLogo, List<String> bookingsDate, List<String> bookingsTime, List<String> bookingsCapacity, List<String> bookingsLoungeId) {
        this.context = context;
        this.bookingsLoungeId = bookingsLoungeId;
        this.bookingsUserName = bookingsuserName;
        this.bookingsLoungeName = bookingsLoungeName;
        this.bookingsLoungeLogo = bookingsLoungeLogo;
        this.bookingsDate = bookingsDate;
        this.bookingsTime = bookingsTime;
        this.bookingsCapacity = bookingsCapacity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_lounge_booking_detail, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Time is shown as received, with no formatting.
        holder.tv_loungename.setText(bookingsLoungeName.get(position));
        holder.tv_loungeTime.setText(bookingsTime.get(position));

        // The date, expected as yyyy-MM-dd, is split into three labels only when it parses; else
        // the labels stay empty.
        holder.tv_date.setText("");
        holder.tv_day.setText("");
        holder.tv_month.setText("");
        if (!TextUtils.isEmpty(bookingsDate.get(position))) {

            String currentDate = bookingsDate.get(position);

            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            Date dt1 = null;
            try {
                // Only the leading yyyy-MM-dd part is read, so trailing text is ignored. A failure
                // is logged and leaves dt1 null, which keeps the labels cleared.
                dt1 = format1.parse(currentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (dt1 != null) {
                // Two-digit day, short month name and short weekday, in the default locale and
                // joined by "-" so that split can separate them. items[0] is the day of month,
                // items[1] the month and items[2] the weekday.
                DateFormat format2 = new SimpleDateFormat("dd-MMM-EEE");
                String finalDay = format2.format(dt1);

                String[] items = finalDay.split("-");
                // day holds the day of month and weekday the weekday name, so tv_date gets the day
                // of month and tv_day the weekday.
                String day = items[0];
                String month = items[1];
                String weekday = items[2];
                holder.tv_date.setText(day);
                holder.tv_day.setText(weekday);
                holder.tv_month.setText(month);
            }

        }

        // The listener is set again on each bind because holders are recycled. It captures this
        // row's position for the id lookup.
        holder.cv_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String currentDate = bookingsDate.get(position);

                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    strDate = format1.parse(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(context, LoungesDetailActivity.class);
                intent.putExtra("lounges_id", bookingsLoungeId.get(position));
                // False here, whereas LoungesAdapter passes true, so the detail screen is told
                // booking is unavailable when it is opened from history.
                intent.putExtra("isBookingAvailable",false);
                intent.putExtra("lounge_dining", 1);
                context.startActivity(intent);
            }
        });

        // Called on every bind. For example, if rows 0 to 4 have been shown, re-binding row 2
        // while scrolling up does not animate, but the first bind of row 5 does.
        setAnimation(holder.itemView, position);
    }

    /**
     * Scales from zero to full size around the view's centre over 300 ms, then records the
     * position.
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
        // The row count comes from the lounge name list alone.
        return bookingsLoungeName.size();
    }


}
