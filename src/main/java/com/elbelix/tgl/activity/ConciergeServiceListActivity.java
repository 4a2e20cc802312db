/*
 * Shows a checkable list of concierge services fetched from the server and passes the chosen names
 * on to ConciergeServiceDetailActivity. onCreate starts the request, and onResponseComplete
 * appends each service's id, name, logo and an unchecked flag to four parallel lists before
 * building the adapter over those same list objects. The Next handler walks the checked flags by
 * index against the names, joins the checked names with commas and sends them as the
 * "service_type" extra. It then closes this screen.
 */
package com.elbelix.tgl.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.adapter.ConciergeServiceAdapter;
import com.elbelix.tgl.baseclass.BaseAppCompactActivity;
import com.elbelix.tgl.databinding.ActivityConciergeServiceListBinding;
import com.elbelix.tgl.model.ResponseConciergeServiceList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ConciergeServiceListActivity extends BaseAppCompactActivity implements OnApiResponseListner {

    private ActivityConciergeServiceListBinding mBinding;
    private ConciergeServiceAdapter mConciergeServiceAdapter;
    private Call conciergeServiceListapi;

    /**
     * The four lists are parallel, so position n in each describes the same service;
     * onResponseComplete appends to all four together to keep them the same length.
     */
    private ArrayList<String> conciergeServiceNameList = new ArrayList<>();
    private List<String> conciergeServiceIdList = new ArrayList<>();
    private List<String> conciergeServiceLogoList = new ArrayList<>();
    private List<Boolean> conciergeServiceCheckedList = new ArrayList<>();
    /**
     * Rebuilt from the checked names on every Next tap.
     */
    private List<String> conciergeServiceFinalList = new ArrayList<>();
    /**
     * Loop counter shared by both loops in the Next handler.
     */
    private int i;
    /**
     * Comma-joined checked names sent as the "service_type" extra.
     */
    private String service_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_concierge_service_list);
        getSupportActionBar().hide();

        // api data call
        conciergeServiceListApiCall();

        mBinding.actTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.actBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both are reset first so names from an earlier tap that ended in the toast are
                // not added twice.
                conciergeServiceFinalList.clear();
                service_type = "";

                // The flags are matched to names by position. For example, names [Spa, Cab,
                // Dining] with flags [true, false, true] give [Spa, Dining].
                for (i = 0; i < conciergeServiceCheckedList.size(); i++) {
                    if (conciergeServiceCheckedList.get(i)) {
                        conciergeServiceFinalList.add(conciergeServiceNameList.get(i));
                    }
                }

                // The first name is added bare and every later one gets a leading comma, so [Spa,
                // Dining] becomes "Spa,Dining" with no stray separator.
                for (i = 0; i < conciergeServiceFinalList.size(); i++) {
                    if (i == 0) {
                        service_type += conciergeServiceFinalList.get(i);
                    } else {
                        service_type += "," + conciergeServiceFinalList.get(i);
                    }
                }
                // Proceeds when at least one name was joined. With nothing selected it stays empty
                // and the toast shows instead.
                if (service_type.length() > 0) {
                    Intent intent = new Intent(ConciergeServiceListActivity.this, ConciergeServiceDetailActivity.class);
                    intent.putExtra("service_type", service_type);
                    startActivity(intent);
                    // Finishing removes this screen, so going back from the detail screen does not
                    // return here.
                    finish();
                } else {
                    Toast.makeText(ConciergeServiceListActivity.this, "Please select atleast on service.", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // Logs this screen's start event each time onCreate runs.
        FreeAnalytics.Tracker(this, "concierge_call_me_screen_init");
    }

    /**
     * Shows the progress dialog before the request; both callbacks below dismiss it. This
     * activity, which implements OnApiResponseListner, is passed as the argument.
     */
    public void conciergeServiceListApiCall() {
        showDialog();
        conciergeServiceListapi = getApiTask().getConciergeServiceList(ConciergeServiceListActivity.this);
    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {

        // Dismissed before any check, so the dialog closes whatever the request code or body.
        dismissDialog();

        // Only CONCIERGE_SERVICE_LIST with a non-null body fills the lists. Any other case just closes the
        // dialog and leaves the list empty.
        if (requestCode == RequestCode.CONCIERGE_SERVICE_LIST && response != null) {
            ResponseConciergeServiceList responseConciergeServiceList = (ResponseConciergeServiceList) response;
            // Entries are appended, not replaced, so each handled response adds its services after
            // any already in the lists.
            for (ResponseConciergeServiceList.Data data : responseConciergeServiceList.data) {
                String id = data.id;
                String name = data.name;
                String logo = data.service_logo;

                conciergeServiceIdList.add(id);
                conciergeServiceNameList.add(name);
                conciergeServiceLogoList.add(logo);
                conciergeServiceCheckedList.add(false);
            }
            // The adapter is built only after the lists are filled, so it sees every service from
            // this response.
            loadConciergeServiceData();
        }
    }

    @Override
    public void onResponseError(String responseError, int requestCode) {
        dismissDialog();
        // Only a non-null message is shown; prefixing "" makes the toast text a String.
        if (responseError != null) {
            try {
                if (mBinding.getRoot() != null) {
                    Toast.makeText(ConciergeServiceListActivity.this, "" + responseError, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Creates a new adapter over the shared lists on each call and shows it as a vertical list.
     */
    public void loadConciergeServiceData() {
        mConciergeServiceAdapter = new ConciergeServiceAdapter(ConciergeServiceListActivity.this, conciergeServiceIdList, conciergeServiceNameList, conciergeServiceLogoList, conciergeServiceCheckedList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.actRvConciergeServiceList.setLayoutManager(linearLayoutManager);
        mBinding.actRvConciergeServiceList.setItemAnimator(new DefaultItemAnimator());
        mBinding.actRvConciergeServiceList.setAdapter(mConciergeServiceAdapter);
    }
}
