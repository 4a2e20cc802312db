/*
 * Shows the time slots passed in the "Timeslots" string-array extra, converted from 24-hour to
 * 12-hour form, in the shared dialog layout. Tapping a slot stores its display text under the TIME
 * preference key and closes; the cancel icon closes without storing anything. Empty entries are
 * dropped while the list is built.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.TimeSlotAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityDialogTimeBinding;
import com.elbelix.tgl.utility.MyPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DialogTimeActivity extends BaseAppCompactActivity {

   private ActivityDialogTimeBinding activity_time_slots_binding;
   private TimeSlotAdapter mTableAdapter;
   private String[] times;
   private ArrayList<String> tableTimeSlots = new ArrayList<>();
   private TimeSlotAdapter.TimeSlotClickListener timeSlotClickListener;
   private String time;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activity_time_slots_binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_time);

      // The caller must supply this extra; the loop below reads its length directly.
      times = getIntent().getStringArrayExtra("Timeslots");
      activity_time_slots_binding.actTvTitle.setText("Select Time");
      // Skipped blanks make tableTimeSlots shorter than times, so indexes in the two arrays need
      // not match.
      for (int i = 0; i < times.length; i++) {
         SimpleDateFormat sdf = null, sdfs = null;
         Date dt = null;
         // TextUtils.isEmpty skips both null and "" entries.
         if (TextUtils.isEmpty(times[i])) {
            continue;
         }
         // Reformats each slot for display. For example, "09:30:00" is read with HH:mm:ss and
         // shown as "09:30 AM".
         String outpattern = "hh:mm aaa";
         String inpattern = "HH:mm:ss";
         String n = times[i];
         sdf = new SimpleDateFormat(inpattern);
         // A failed parse leaves dt null instead of stopping the loop.
         try {
            dt = sdf.parse(n);
         } catch (ParseException e) {
            e.printStackTrace();
         }

         sdfs = new SimpleDateFormat(outpattern);
         // A slot in another form is shown as received.
         String cv = dt == null ? n : sdfs.format(dt);
         tableTimeSlots.add(cv);
      }

      activity_time_slots_binding.frgIvCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onBackPressed();
         }
      });

      loadTimeSlotsData();
   }

   public void loadTimeSlotsData() {

      // The stored TIME value is the reformatted text, such as "09:30 AM", not the string received
      // in the extra.
      mTableAdapter = new TimeSlotAdapter(DialogTimeActivity.this, tableTimeSlots, new TimeSlotAdapter.TimeSlotClickListener() {
         @Override
         public void onTimeSlotClicked(String timeSlot) {
            activity_time_slots_binding.actTvTime.setText(timeSlot);
            time = activity_time_slots_binding.actTvTime.getText().toString();
            prefs.set(MyPrefs.keys.TIME, time);
            finish();
         }
      });

      LinearLayoutManager layoutManager = new LinearLayoutManager(DialogTimeActivity.this);
      activity_time_slots_binding.actRvTimeslots.setLayoutManager(layoutManager);
      activity_time_slots_binding.actRvTimeslots.setItemAnimator(new DefaultItemAnimator());
      activity_time_slots_binding.actRvTimeslots.setAdapter(mTableAdapter);
   }




}
