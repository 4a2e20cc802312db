/*
 * Offers the choices 1 to 20 in the shared time-slot dialog layout, retitled "Number of Persons",
 * using TimeSlotAdapter as a plain string list. Tapping a choice stores it under the NOP
 * preference key and closes; the cancel icon closes without storing anything.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.TimeSlotAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityDialogTimeBinding;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;

public class DialogPeopleActivity extends BaseAppCompactActivity {

   private ActivityDialogTimeBinding activity_time_slots_binding;
   private TimeSlotAdapter mTableAdapter;
   /**
    * The number strings "1" through "20" shown as rows.
    */
   private ArrayList<String> nop = new ArrayList<>();
   private TimeSlotAdapter.TimeSlotClickListener timeSlotClickListener;
   private String peopleCount;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activity_time_slots_binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_time);

      // The bound is inclusive, giving 20 entries.
      for (int i=1; i<=20; i++){
         nop.add(String.valueOf(i));
      }

      // Replaces the layout's title, since the layout is shared with the time picker.
      activity_time_slots_binding.actTvTitle.setText("Number of Persons");
      activity_time_slots_binding.frgIvCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onBackPressed();
         }
      });

      loadTimeSlotsData();
   }
   public void loadTimeSlotsData() {

      // The tapped value is written to actTvTime and read back, so the stored text is what the
      // view shows. It is then saved under NOP before the dialog closes.
      mTableAdapter = new TimeSlotAdapter(DialogPeopleActivity.this, nop, new TimeSlotAdapter.TimeSlotClickListener() {
         @Override
         public void onTimeSlotClicked(String timeSlot) {
            activity_time_slots_binding.actTvTime.setText(timeSlot);
            peopleCount = activity_time_slots_binding.actTvTime.getText().toString();
            prefs.set(MyPrefs.keys.NOP, peopleCount);
            finish();
         }
      });

      LinearLayoutManager layoutManager = new LinearLayoutManager(DialogPeopleActivity.this);
      activity_time_slots_binding.actRvTimeslots.setLayoutManager(layoutManager);
      activity_time_slots_binding.actRvTimeslots.setItemAnimator(new DefaultItemAnimator());
      activity_time_slots_binding.actRvTimeslots.setAdapter(mTableAdapter);
   }




}
