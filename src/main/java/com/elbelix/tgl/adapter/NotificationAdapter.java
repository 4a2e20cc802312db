/*
 * Shows a list of event invitations, one row per position, drawn from eleven parallel string lists
 * that the caller supplies and that are read by the same index. Binding fills the row's texts and
 * image, splits the stored date into day, month and weekday, and sets the approve and reject icons
 * to match the stored status. Tapping the row body opens the event detail screen with the event
 * and invitation ids. The approve and reject icons forward to click listeners owned by the caller
 * and are tagged so those listeners can tell which invitation and row was hit. A row at a position
 * further down than any bound before gets a one-time scale-in animation.
 */
package com.elbelix.tgl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.activity.NotificationListActivity;
import com.elbelix.tgl.utility.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    Activity activity;
    /**
     * The empty lists created here are replaced by the constructor. Row count comes from the event
     * name list and each index is read from every list, so each list must hold at least as many
     * entries as the event name list.
     */
    private List<String> notificationeventName = new ArrayList<>();
    private List<String> notificationeventImage = new ArrayList<>();
    private List<String> notificationclubName = new ArrayList<>();
    private List<String> notificationeventDate = new ArrayList<>();
    private List<String> notificationstatus = new ArrayList<>();
    private List<String> notificationinvitedBy = new ArrayList<>();
    private List<String> notificationinvitationId = new ArrayList<>();
    private List<String> notificationeventId = new ArrayList<>();
    private List<String> notificationtotalCapacity = new ArrayList<>();
    private List<String> notificationintotalBooking = new ArrayList<>();
    private List<String> notificationremainingbooking = new ArrayList<>();
    /**
     * Highest position animated so far. Starting at -1 lets row 0 animate on its first bind.
     */
    private int lastPosition = -1;
    /**
     * Both listeners are supplied by the caller and shared by every row, so the view tag set
     * during binding is what tells rows apart.
     */
    View.OnClickListener onclick_approve;
    View.OnClickListener onclick_disapprove;
    public NotificationAdapter(NotificationListActivity activity, List<String> invitationId, List<String> org_event_name, List<String> org_eventimage,
                               List<String> venuename, List<String> org_eventdate, List<String> notificationstatus, List<String> invitedBy,
                               List<String> eventId, List<String> totalCapacity, List<String> totalBooking, List<String> remainingbooking, View.OnClickListener onclick_approve, View.OnClickListener onclick_disapprove) {
        this.activity = activity;
        // The references are stored, not copied, so changes the caller makes to these lists show
        // up once the caller notifies the adapter.
        this.notificationinvitationId = invitationId;
        this.notificationeventId = eventId;
        this.notificationeventName = org_event_name;
        this.notificationeventImage = org_eventimage;
        this.notificationclubName = venuename;
        this.notificationeventDate = org_eventdate;
        this.notificationstatus = notificationstatus;
        this.notificationinvitedBy = invitedBy;
        this.notificationtotalCapacity = totalCapacity;
        this.notificationintotalBooking = totalBooking;
        this.notificationremainingbooking = remainingbooking;
        this.onclick_approve = onclick_approve;
        this.onclick_disapprove = onclick_disapprove;

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notification_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_notificationeventname.setText(notificationeventName.get(position));
        holder.tv_notificationeventLocation.setText(notificationclubName.get(position));
        holder.tv_notificationeventinvitedby.setText(notificationinvitedBy.get(position));
        // Passes the activity, the image string for this row and the target view to
        // Utility.imageloader.
        Utility.imageloader(activity, notificationeventImage.get(position), holder.iv_eventiamge);
        if(!TextUtils.isEmpty(notificationeventDate.get(position))){
            String input_date=notificationeventDate.get(position);
            // Stored dates are expected as year-month-day. A string that fails to parse is logged
            // and leaves dt1 null, so the three date views keep whatever text they already had.
            SimpleDateFormat format1=new SimpleDateFormat("yyyy-MM-dd");
            Date dt1 = null;
            try {
                dt1 = format1.parse(input_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (dt1 != null) {
                // This pattern yields three dash-separated parts in the default locale: a
                // two-digit day, a short month name and a short weekday name. Splitting on "-"
                // therefore gives index 0 the day, 1 the month and 2 the weekday, and tv_day
                // receives the weekday name.
                DateFormat format2=new SimpleDateFormat("dd-MMM-EEE");
                String finalDay=format2.format(dt1);
                String event_date=finalDay.split("-")[0];
                String event_month=finalDay.split("-")[1];
                String event_day=finalDay.split("-")[2];
                holder.tv_date.setText(event_date);
                holder.tv_day.setText(event_day);
                holder.tv_month.setText(event_month);
            }
        }
        // Status "accept" shows the active approve icon next to a disabled reject icon, and
        // "reject" does the reverse. Any other non-empty value shows both icons in their regular
        // state, and an empty status leaves the icons the view already had.
        if (!TextUtils.isEmpty(notificationstatus.get(position))) {
            if (notificationstatus.get(position).equals("accept")) {
                holder.iv_disapprove.setImageResource(R.drawable.ic_disabled_disapproved);
                holder.iv_approve.setImageResource(R.drawable.ic_approve);
            } else if (notificationstatus.get(position).equals("reject")) {
                holder.iv_disapprove.setImageResource(R.drawable.ic_disapprove);
                holder.iv_approve.setImageResource(R.drawable.ic_disabled_approve);
            } else {
                holder.iv_disapprove.setImageResource(R.drawable.ic_regular_disapprove);
                holder.iv_approve.setImageResource(R.drawable.ic_regular_approve);
            }
        }
        holder.tv_total_seats.setText(notificationtotalCapacity.get(position));
        holder.tv_remaining_seats.setText(notificationremainingbooking.get(position));
        holder.ll_event_nitification_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EventDetailActivity receives the event id, isNotification set to true, the
                // current status and the invitation id under the keys shown.
                Intent intent = new Intent(activity, EventDetailActivity.class);
                intent.putExtra("event_id", notificationeventId.get(position));
                intent.putExtra("isNotification", true);
                intent.putExtra("notification_status", notificationstatus.get(position));
                intent.putExtra("invitation_id", notificationinvitationId.get(position));
                activity.startActivity(intent);
            }
        });
        holder.iv_approve.setOnClickListener(onclick_approve);
        // The tag joins the invitation id and the row position with "-", so id 17 at row 4 gives
        // "17-4". The shared listener can recover both values from the clicked view.
        holder.iv_approve.setTag(notificationinvitationId.get(position) + "-" + position);
        holder.iv_disapprove.setOnClickListener(onclick_disapprove);
        holder.iv_disapprove.setTag(notificationinvitationId.get(position) + "-" + position);
        // Called on every bind; setAnimation itself decides whether this position is new.
        setAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        // Row count follows the event name list alone.
        return notificationeventName.size();
    }

    protected void setAnimation(final View viewToAnimate, final int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // Scales both axes from zero to full size around the view's centre, which is half its
            // own width and height, over 300 ms.
            ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(300);
            viewToAnimate.startAnimation(anim);
            // Only positions above this mark animate, so scrolling back to earlier rows plays
            // nothing, and nothing in this class lowers the mark again.
            lastPosition = position;
        }
    }

    /**
     * Looks up the row's views once when the row is created, so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_notificationeventname;
        public TextView tv_notificationeventLocation;
        public TextView tv_notificationeventinvitedby;
        private TextView tv_date;
        private TextView tv_day;
        private TextView tv_month;
        private TextView tv_total_seats;
        private TextView tv_remaining_seats;
        private ImageView iv_disapprove;
        private ImageView iv_approve;
        private ImageView iv_eventiamge;
        private LinearLayout ll_event_nitification_main;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in row_notification_list with the cast type. A missing id makes
            // findViewById return null, and a view of another type makes the cast fail.
            tv_notificationeventname = (TextView) itemView.findViewById(R.id.row_tv_event_notification_name);
            tv_notificationeventLocation = (TextView) itemView.findViewById(R.id.row_tv_event_notification_location);
            tv_notificationeventinvitedby = (TextView) itemView.findViewById(R.id.row_tv_event_notification_invitedby);
            tv_day = (TextView) itemView.findViewById(R.id.row_tv_event_notification_day);
            tv_date = (TextView) itemView.findViewById(R.id.row_tv_event_notification_date);
            tv_month = (TextView) itemView.findViewById(R.id.row_tv_event_notification_month);
            tv_remaining_seats=(TextView)itemView.findViewById(R.id.row_tv_remaining_seats);
            tv_total_seats=(TextView)itemView.findViewById(R.id.row_tv_total_seats);
            iv_eventiamge= (ImageView) itemView.findViewById(R.id.row_iv_eventiamge);
            iv_disapprove = (ImageView) itemView.findViewById(R.id.row_iv_disapprove);
            iv_approve = (ImageView) itemView.findViewById(R.id.row_iv_approve);
            ll_event_nitification_main = (LinearLayout) itemView.findViewById(R.id.row_ll_event_nitification_main);
        }
    }
}
