/*
 * Shows a closable list of names that arrive as one comma-separated intent extra. onCreate splits
 * that extra into a list, and loadMoreData then gives the list to a new adapter on a recycler view
 * with a vertical linear layout.
 */
package com.elbelix.tgl.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.AcceptedPeopleAdapter;
import com.elbelix.tgl.databinding.ActivityAcceptedPeopleListBinding;

import java.util.ArrayList;
import java.util.List;

public class AcceptedPeopleListActivity extends AppCompatActivity {
    /**
     * Filled in onCreate before loadMoreData runs. split keeps inner empty pieces but drops
     * trailing ones, so "a,,b," yields three entries with an empty middle one.
     */
    List<String> accepted_by_list = new ArrayList<>();
    private String accepted_by;
    private ActivityAcceptedPeopleListBinding accepted_people_list_binding;
    private AcceptedPeopleAdapter mAcceptedPeopleAdapter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accepted_people_list_binding = DataBindingUtil.setContentView(this, R.layout.activity_accepted_people_list);
        // Touching outside the window does not close the screen; only the close button calls
        // finish.
        this.setFinishOnTouchOutside(false);

        accepted_by = getIntent().getStringExtra("Accepted_by");
        accepted_people_list_binding.actBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String split_str[] = accepted_by.split(",");
        for (String s : split_str) {
            accepted_by_list.add(s);
        }

        loadMoreData();
    }

    /**
     * Builds a fresh adapter over the same list on each call, so calling it again after adding
     * names shows them.
     */
    public void loadMoreData() {
        mAcceptedPeopleAdapter = new AcceptedPeopleAdapter(this, accepted_by_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        accepted_people_list_binding.actRvMorePeopleList.setLayoutManager(mLayoutManager);
        accepted_people_list_binding.actRvMorePeopleList.setAdapter(mAcceptedPeopleAdapter);
    }
}
