/*
 * Lists past dining bookings. Each shows the venue name, the booking time as stored, and the
 * booking date split into day of month, month abbreviation and weekday. Tapping a card opens
 * LoungesDetailActivity for that venue with booking turned off. Seven parallel lists are read at
 * the same position, and the dining name list sets the count. Rows scale in through setAnimation
 * the first time a higher position is bound.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DiningBookingHistoryAdapter extends RecyclerView.Adapter<DiningBookingHistoryAdapter.MyViewHolder> {
    private List<String> bookingsDiningId = new ArrayList<String>();
    private List<String> bookingsUserName = new ArrayList<String>();
    private List<String> bookingsDiningName = new ArrayList<String>();
    private List<String> bookingsDiningLogo = new ArrayList<String>();
    private List<String> bookingsCapacity = new ArrayList<>();
    private List<String> bookingsTime = new ArrayList<>();
    private List<String> bookingsDate = new ArrayList<>();
    private Context context;
    private int lastPosition = -1;
    private Date strDate = null;

    public DiningBookingHistoryAdapter(Context ctx, List<String> bookingsUserName, List<String> bookingsDiningName,
                                       List<String> bookingsDiningLogo, List<String> bookingsDate, List<String> bookingsTime, List<String> bookingsCapacity, List<String> bookingsDiningId) {
        this.context = ctx;
        this.bookingsDiningId = bookingsDiningId;
        this.bookingsUserName = bookingsUserName;
        this.bookingsDiningName = bookingsDiningName;
        this.bookingsDiningLogo = bookingsDiningLogo;
        this.bookingsDate = bookingsDate;
        this.bookingsTime = bookingsTime;
        this.bookingsCapacity = bookingsCapacity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_loungename, tv_loungeTime;
        private CardView cv_booking;
        private TextView tv_day, tv_date, tv_month;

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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_lounge_booking_detail, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_loungename.setText(bookingsDiningName.get(position));
        // The time text is shown unchanged, with no parsing.
        holder.tv_loungeTime.setText(bookingsTime.get(position));

        // The stored date must be yyyy-MM-dd. If it is null, empty or does not parse, the day, date
        // and month views are left empty.
        holder.tv_date.setText("");
        holder.tv_day.setText("");
        holder.tv_month.setText("");
        // The three views are cleared first because holders are reused. Without that, a row whose
        // date is missing or fails to parse would show the previous booking's date.
        if (!TextUtils.isEmpty(bookingsDate.get(position))) {
            String strDate = bookingsDate.get(position);
            // SimpleDateFormat parses leniently by default, so an out-of-range field such as month
            // 13 rolls into the following year instead of failing.
            SimpleDateFormat calendarFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date strCurrentDate = null;
            try {
                strCurrentDate = calendarFormat.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (strCurrentDate != null) {
                // Formatting to "dd-MMM-EEE" in the device's default locale and splitting on "-"
                // yields day number, month text and weekday text. For example, a Monday the 5th of
                // March in English gives "05-Mar-Mon", which becomes date "05", month "Mar" and
                // day "Mon".
                SimpleDateFormat calendarFormat1 = new SimpleDateFormat("dd-MMM-EEE");
                String strNewDate = calendarFormat1.format(strCurrentDate);
                String[] arrSeperate = strNewDate.split("-");
                String strDate1 = arrSeperate[0];
                String strMonth = arrSeperate[1];
                String strDay = arrSeperate[2];
                holder.tv_date.setText(strDate1);
                holder.tv_day.setText(strDay);
                holder.tv_month.setText(strMonth);
            }
        }
        // A ParseException here is caught and printed, so a bad date string still lets the detail
        // screen open. The Intent carries only the venue id and the two flags.
        holder.cv_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strDateText = bookingsDate.get(position);
                SimpleDateFormat calendarFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    strDate = calendarFormat.parse(strDateText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(context, LoungesDetailActivity.class);
                intent.putExtra("dining_id", bookingsDiningId.get(position));
                intent.putExtra("isBookingAvailable", false);
                intent.putExtra("lounge_dining", 2);
                context.startActivity(intent);
            }
        });
        // Called on every bind. setAnimation decides whether this position is new enough to
        // animate.
        setAnimation(holder.itemView, position);
    }

    /**
     * This method is used for item animation
     */
    protected void setAnimation(View viewToAnimate, int position) {
        // lastPosition holds the highest position animated so far. Rows at or below it are
        // skipped, so upward scrolling and rebinding do not replay the scale-in. The row grows
        // from zero to full size around its centre over 300 ms.
        if (position > lastPosition) {
            ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // The other six lists are read at each position below this count, so none may be shorter
        // than the dining name list.
        return bookingsDiningName.size();
    }
}
