/*
 * Lists a club's events as row_club_events_list cards, each reading title, location, date, start
 * time, image and id from parallel lists at the same position. Dates stored as yyyy-MM-dd are
 * reformatted with the full month name, and start times are parsed and rewritten in one
 * twelve-hour pattern. Text that does not parse is shown as received. Tapping a card opens the
 * event detail screen with that event's id, and each row scales in the first time its position is
 * bound.
 */
package com.elbelix.tgl.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.EventDetailActivity;
import com.elbelix.tgl.utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClubDetailAdapter extends RecyclerView.Adapter<ClubDetailAdapter.MyViewHolder> {

    private Context context;
    private List<String> event_title, event_id, event_starts_at, event_dates, event_location, event_image;
    private int lastPosition = -1;

    /**
     * The parameters come in a different order from the fields: callers pass title, location, id,
     * start time, image, then dates.
     */
    public ClubDetailAdapter(Context context,List<String> event_title, List<String> event_location, List<String> event_id, List<String> event_starts_at, List<String> event_image, List<String> event_dates) {
        this.context = context;
        this.event_title = event_title;
        this.event_id = event_id;
        this.event_starts_at = event_starts_at;
        this.event_image = event_image;
        this.event_dates = event_dates;
        this.event_location = event_location;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView tv_eventname,tv_eventLocation;
        public TextView tv_eventDate,tv_eventTime;
        public CardView cv_eventdetail;
        ImageView iv_eventImage;

        public MyViewHolder(View view) {
            super(view);
            tv_eventname = (TextView) view.findViewById(R.id.row_tv_eventname);
            tv_eventLocation = (TextView) view.findViewById(R.id.row_tv_event_location);
            tv_eventDate = (TextView) view.findViewById(R.id.row_tv_event_date);
            tv_eventTime = (TextView) view.findViewById(R.id.row_tv_eventtime);
            iv_eventImage = (ImageView) view.findViewById(R.id.row_iv_event);
            cv_eventdetail=(CardView) view.findViewById(R.id.row_cv_eventdetail);
        }
    }


    @Override
    public ClubDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.row_club_events_list, parent, false);

        return new ClubDetailAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClubDetailAdapter.MyViewHolder holder, final int position) {

        holder.tv_eventname.setText(event_title.get(position));
        holder.tv_eventLocation.setText(event_location.get(position));

        // An empty date clears the view, so a reused row keeps no earlier event's date.
        if (!TextUtils.isEmpty(event_dates.get(position))) {
            String string_date = event_dates.get(position);
            // SimpleDateFormat is lenient by default and reads only as much of the string as
            // matches, so text after the date part is ignored.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");

            Date date = null;
            try {
                date = f.parse(string_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // For example, day five of the third month prints as "March 05," followed at once by
            // the four-digit year, with month names in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd,yyyy");
            // A date in another form is shown as received.
            String currentDateandTime = date == null ? string_date : sdf.format(date);
            holder.tv_eventDate.setText(currentDateandTime);
        } else {
            holder.tv_eventDate.setText("");
        }

        if (!TextUtils.isEmpty(event_starts_at.get(position))) {
            // Parsing and formatting share one pattern, so a parsable time is normalized; in an
            // English locale "9:05 PM" becomes "09:05 PM". Any exception falls back to the raw
            // text.
            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm aaa");

            String start_time=event_starts_at.get(position);

            Date date = null;
            try {
                date = displayFormat.parse(start_time);

                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aaa");
                String formattedDate = sdf.format(date);

                holder.tv_eventTime.setText(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
                holder.tv_eventTime.setText(start_time);
            }
        } else {
            holder.tv_eventTime.setText("");
        }

        // Logs each bound image URL at info level before the shared loader fills the event image.
        Log.i("TAG1", "IMAGE URL From adapter"+ event_image.get(position));
        Utility.imageloader(context,event_image.get(position),holder.iv_eventImage );

        // Set on every bind, so the tap uses the position captured for this binding.
        holder.cv_eventdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, EventDetailActivity.class);
                intent.putExtra("event_id",event_id.get(position));
                context.startActivity(intent);
            }
        });
        setAnimation(holder.itemView, position);
    }

    /**
     * Scales the row from zero to full size about its center over 300 ms, once per position.
     * lastPosition only rises, so scrolling back to row 3 after rows up to 6 have played shows no
     * animation.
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
        // The count comes from event_id, so every other list must hold at least as many entries.
        return event_id.size();
    }
}
