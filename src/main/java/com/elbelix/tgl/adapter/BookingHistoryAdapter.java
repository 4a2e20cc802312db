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
import com.elbelix.tgl.activity.AcceptedPeopleListActivity;
import com.elbelix.tgl.activity.EventDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
    <<<<<<< Booking History Adapter >>>>>>

    First check that invited by is empty or not, if it is not empty then we will show invited by text
    otherwise we will show accepted by text,
    accepted_more is redirect to people list that had accepted the invitation

    if date is not empty then show date,month,day

    cv booking on click opens the event detail with booking not available

    and we set animation for recycler view here

    getItemCount is returning total number of rows

 */

public class BookingHistoryAdapter extends RecyclerView.Adapter<BookingHistoryAdapter.MyViewHolder> {

    private Context context;
    /**
     * These lists are parallel: index i of each describes the same booking. Every list must hold
     * at least as many entries as bookingEventName, because that list sets the row count.
     */
    private List<String> bookingEventName, bookingEventLocation,
            bookingEventInvitedBy, bookingEventDate,bookingEventId, bookingBookId;
    private ArrayList<String> bookingEventAcceptedBy;
    private int lastPosition = -1;
    private Date strDate =  null;

    public BookingHistoryAdapter(Context context,List<String> bookingBookId, List<String> bookingEventId, List<String> bookingEventName, List<String> bookingEventLocation,
            List<String> bookingEventInvitedBy, List<String> bookingEventDate, ArrayList<String> bookingEventAcceptedBy) {
        this.context = context;
        this.bookingBookId = bookingBookId;
        this.bookingEventId = bookingEventId;
        this.bookingEventName = bookingEventName;
        this.bookingEventLocation = bookingEventLocation;
        this.bookingEventInvitedBy = bookingEventInvitedBy;
        this.bookingEventAcceptedBy = bookingEventAcceptedBy;
        this.bookingEventDate = bookingEventDate;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView tv_eventname,tv_eventClub;
        public TextView tv_eventinvitedby;
        private TextView tv_eventinvitedby_label;
        private TextView tv_eventacceptedby_more,tv_eventacceptedby,tv_eventacceptedby_label;
        private TextView tv_day,tv_date,tv_month;
        private CardView cv_booking;


        public MyViewHolder(View view) {
            super(view);
            tv_eventname = (TextView) view.findViewById(R.id.row_tv_event_name);
            tv_eventClub = (TextView) view.findViewById(R.id.row_tv_event_location);
            tv_eventinvitedby = (TextView) view.findViewById(R.id.row_tv_event_invitedby);
            tv_eventinvitedby_label = (TextView) view.findViewById(R.id.row_tv_event_invitedby_label);
            tv_eventacceptedby = (TextView) view.findViewById(R.id.row_tv_event_acceptedby);
            tv_eventacceptedby_more = (TextView) view.findViewById(R.id.row_tv_event_acceptedby_more);
            tv_eventacceptedby_label = (TextView) view.findViewById(R.id.row_tv_event_acceptedby_label);
            tv_day = (TextView) view.findViewById(R.id.row_tv_booking_day);
            tv_date = (TextView) view.findViewById(R.id.row_tv_booking_date);
            tv_month = (TextView) view.findViewById(R.id.row_tv_booking_month);
            cv_booking=(CardView) view.findViewById(R.id.row_cv_booking);
        }
    }


    @Override
    public BookingHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_booking_detail, parent, false);

        return new BookingHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BookingHistoryAdapter.MyViewHolder holder, final int position) {
        holder.tv_eventname.setText(bookingEventName.get(position));
        holder.tv_eventClub.setText(bookingEventLocation.get(position));

        // A non-empty inviter shows the invited-by label and text and hides the accepted-by label,
        // text and more link. Otherwise the accepted-by label and text are shown and the invited-by
        // label and text are hidden. Both branches set every view, as holders are reused.
        if (!TextUtils.isEmpty(bookingEventInvitedBy.get(position))) {
            holder.tv_eventinvitedby.setText(bookingEventInvitedBy.get(position));
            holder.tv_eventinvitedby_label.setVisibility(View.VISIBLE);
            holder.tv_eventinvitedby.setVisibility(View.VISIBLE);
            holder.tv_eventacceptedby_label.setVisibility(View.GONE);
            holder.tv_eventacceptedby.setVisibility(View.GONE);
            holder.tv_eventacceptedby_more.setVisibility(View.GONE);
        }else {
            holder.tv_eventacceptedby.setText(bookingEventAcceptedBy.get(position));
            holder.tv_eventacceptedby_label.setVisibility(View.VISIBLE);
            holder.tv_eventacceptedby.setVisibility(View.VISIBLE);
            // The more link is visible only when there is accepted-by text to hand to the people
            // list screen.
            if (!TextUtils.isEmpty(bookingEventAcceptedBy.get(position))) {
                holder.tv_eventacceptedby_more.setVisibility(View.VISIBLE);
            } else {
                holder.tv_eventacceptedby_more.setVisibility(View.GONE);
            }
            holder.tv_eventinvitedby_label.setVisibility(View.GONE);
            holder.tv_eventinvitedby.setVisibility(View.GONE);

        }

        // The listener captures this bind's position. It sends the row's whole accepted-by string
        // under the "Accepted_by" extra.
        holder.tv_eventacceptedby_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, AcceptedPeopleListActivity.class);
                intent.putExtra("Accepted_by",bookingEventAcceptedBy.get(position));
                context.startActivity(intent);
            }
        });

        // Stored dates use yyyy-MM-dd and are reformatted as dd-MMM-EEE. For example, "05-Mar-Tue"
        // splits into "05", "Mar" and "Tue". An empty or unparsable date leaves the labels empty.
        holder.tv_date.setText("");
        holder.tv_day.setText("");
        holder.tv_month.setText("");
        if (!TextUtils.isEmpty(bookingEventDate.get(position))) {
            String string_date = bookingEventDate.get(position);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");

            Date date = null;
            try {
                date = f.parse(string_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // Splitting on "-" relies on the default locale's month and weekday abbreviations
                // containing no hyphen, so that exactly three parts come back.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-EEE");
                String date_day = sdf.format(date);
                String [] date_day_arr = date_day.split("-");
                String day = date_day_arr[0];
                String month = date_day_arr[1];
                String weekday=date_day_arr[2];
                // day holds the day of the month and goes to tv_date. weekday holds the weekday
                // name and goes to tv_day.
                holder.tv_date.setText(day);
                holder.tv_day.setText(weekday);
                holder.tv_month.setText(month);
            }
        }

        // Opening the event from history always passes isBookingAvailable as false. The parse here
        // only sets strDate, and the intent is sent whether or not the parse succeeds.
        holder.cv_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string_date = bookingEventDate.get(position);
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    strDate = f.parse(string_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                    Intent intent=new Intent(context, EventDetailActivity.class);
                    intent.putExtra("event_id",bookingEventId.get(position));
                    intent.putExtra("isBookingAvailable", false);
                    context.startActivity(intent);
            }
        });

        // Only rows beyond the furthest position already animated get the scale-in.
        setAnimation(holder.itemView, position);
    }

    /**
     * Returns the current moment cut back to midnight in the default time zone.
     */
    public static Date getToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTime();
    }


    /**
     * Scales the row from zero to full size around its centre over 300 ms. lastPosition only
     * grows, so scrolling back up does not replay the animation.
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
        // Row count comes from bookingEventName alone.
        return bookingEventName.size();
    }


}
