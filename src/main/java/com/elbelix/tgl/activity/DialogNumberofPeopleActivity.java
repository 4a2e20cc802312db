/*
 * Takes the number of people typed into the dialog's field and stores that text under the NOP
 * preference key when submit is tapped, then closes. The text is stored as entered without checks,
 * so empty input stores an empty string. prefs comes from BaseAppCompactActivity.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityDialogNumberofPeopleBinding;
import com.elbelix.tgl.utility.MyPrefs;

public class DialogNumberofPeopleActivity extends BaseAppCompactActivity {


    private ActivityDialogNumberofPeopleBinding mFragmentNumberofPeopleBinding;
    /**
     * Holds the last submitted text.
     */
    public String nop;
    private LoungesDetailActivity loungesDetailActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentNumberofPeopleBinding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_numberof_people);
        loungesDetailActivity = new LoungesDetailActivity();


        mFragmentNumberofPeopleBinding.activityDailogNopBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nop = mFragmentNumberofPeopleBinding.activityDailogEdNumberOfPeople.getText().toString();
                prefs.set(MyPrefs.keys.NOP, nop);
                finish();

            }
        });
    }
}
