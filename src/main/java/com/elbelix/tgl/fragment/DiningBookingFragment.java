/*
 * Shows the user's dining bookings as a paged list. onCreateView sets up the RecyclerView and
 * requests 20 bookings from offset 0. An endless-scroll listener asks for the next page while the
 * server's continue flag is true, using the adapter's item count as the offset. Each response
 * appends its rows to seven parallel string lists; the first response builds the adapter from
 * them, and later ones append to the same lists and notify it. A second scroll listener hides or
 * shows the host's floating button, so the host must be BookingHistoryActivity.
 */
package com.elbelix.tgl.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.BookingHistoryActivity;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.adapter.DiningBookingHistoryAdapter;
import com.elbelix.tgl.baseclass.BaseFragment;
import com.elbelix.tgl.databinding.FragmentDiningBookingBinding;
import com.elbelix.tgl.model.ResponseDiningBookingList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.widget.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class DiningBookingFragment extends BaseFragment implements OnApiResponseListner {


    /**
     * This list and the six below are parallel: index i of each holds one field of the same
     * booking, because onResponseComplete adds one value to each list per row, in the same order.
     */
    private List<String> bookingsDiningId = new ArrayList();
    private MainActivity mainActivity;
    private FragmentDiningBookingBinding mFragmentDiningBookingBinding;
    private DiningBookingHistoryAdapter mDiningBookingHistoryAdapter;
    private List<String> bookingsUserName = new ArrayList();
    private List<String> bookingsDiningName = new ArrayList();
    private List<String> bookingsDiningLogo = new ArrayList();
    private List<String> bookingsDate = new ArrayList();
    private List<String> bookingsTime = new ArrayList();
    private List<String> bookingsCapacity = new ArrayList();
    /**
     * Starts true so the first scroll to the end may fetch; each list response overwrites it, and
     * once it is false onLastItem requests nothing more.
     */
    private Boolean isContinue = true;

    public DiningBookingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFragmentDiningBookingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dining_booking, container, false);

        LinearLayoutManager mLayoutManger = new LinearLayoutManager(getActivity());
        mFragmentDiningBookingBinding.frgRvBookinghistory.setLayoutManager(mLayoutManger);
        mFragmentDiningBookingBinding.frgRvBookinghistory.setItemAnimator(new DefaultItemAnimator());


        mainActivity = new MainActivity();

        // The first page is requested at offset 0; its response builds the adapter through
        // loadBookingHistoryData.
        getDiningBookingListApiCall(0);

        mFragmentDiningBookingBinding.frgRvBookinghistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // A positive dy (scrolling down) hides the button, a negative one shows it, and
                // zero leaves it as it is; the cast throws ClassCastException under any other host
                // activity.
                if (dy > 0) {
                    ((BookingHistoryActivity) getActivity()).mFragmentBookingHistoryBinding.actFab.hide();
                } else if (dy < 0) {
                    ((BookingHistoryActivity) getActivity()).mFragmentBookingHistoryBinding.actFab.show();
                }
            }
        });

        mFragmentDiningBookingBinding.frgRvBookinghistory.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManger, mFragmentDiningBookingBinding.frgRvBookinghistory, new EndlessRecyclerOnScrollListener.onLastItem() {
            @Override
            public void onLastItem() {
                // The offset is the adapter's current count, so once two full pages are shown,
                // getItemCount() is 40 and the next request starts at 40.
                if (isContinue) {
                    getDiningBookingListApiCall(mDiningBookingHistoryAdapter.getItemCount());
                }
            }
        }));

        FreeAnalytics.Tracker(getContext(), "dining_booking_screen_init");

        return mFragmentDiningBookingBinding.getRoot();
    }

    /**
     * The progress dialog stays up until onResponseComplete or onResponseError dismisses it; the
     * page size is fixed at 20.
     */
    private void getDiningBookingListApiCall(int offset) {
        showDialog();
        getApiTask().getDiningBookingListApiCall(20, offset, this);


    }

    @Override
    public void onResponseComplete(Object response, int requestCode) {
        // Dismissed before the request code is checked, so the dialog closes for every response.
        dismissDialog();

        // Any request code other than the dining booking list is ignored here.
        if (requestCode == RequestCode.DINING_BOOKING_LIST && response != null) {
            ResponseDiningBookingList mResponse = (ResponseDiningBookingList) response;
            isContinue = mResponse.getContinue();

            if (mResponse.getData() != null) {

                // Each row adds exactly one entry to every parallel list, so they stay equal in
                // length.
                for (ResponseDiningBookingList.Datum mData : mResponse.getData()) {
                    String bookingsDiningId = mData.getmDiningId();
                    String bookingsUserName = mData.getmUserName();
                    String bookingsDiningName = mData.getmDiningName();
                    String bookingsDiningLogo = mData.getmDiningLogo();
                    String bookingsDate = mData.getmBookingDate();
                    String bookingsTime = mData.getmBookingTime();
                    String bookingsCapacity = mData.getmCapacity();

                    this.bookingsDiningId.add(bookingsDiningId);
                    this.bookingsUserName.add(bookingsUserName);
                    this.bookingsDiningName.add(bookingsDiningName);
                    this.bookingsDiningLogo.add(bookingsDiningLogo);
                    this.bookingsDate.add(bookingsDate);
                    this.bookingsTime.add(bookingsTime);
                    this.bookingsCapacity.add(bookingsCapacity);
                }

            }

            // Only the first response builds the adapter and sets the empty-state views; later
            // pages just notify the existing adapter.
            if (mDiningBookingHistoryAdapter != null)
                mDiningBookingHistoryAdapter.notifyDataSetChanged();
            else
                loadBookingHistoryData();

            // The start position is the count minus the page size: with 40 items after a 20-row
            // page, positions 20 to 39 are reported as inserted.
            if (mResponse.getData() != null)
                mDiningBookingHistoryAdapter.notifyItemRangeInserted(mDiningBookingHistoryAdapter.getItemCount() - mResponse.getData().size(), mResponse.getData().size());
        }
    }

    @Override
    public void onResponseError(String error, int requestCode) {
        // Only the dialog is closed: no message is shown and isContinue is unchanged, so a later
        // scroll to the end can request again.
        dismissDialog();
    }


    /**
     * Runs only on the first response, so the no-data view reflects only that first page.
     */
    public void loadBookingHistoryData() {

        mDiningBookingHistoryAdapter = new DiningBookingHistoryAdapter(getActivity(), bookingsUserName, bookingsDiningName, bookingsDiningLogo, bookingsDate, bookingsTime, bookingsCapacity, bookingsDiningId);
        mFragmentDiningBookingBinding.frgRvBookinghistory.setAdapter(mDiningBookingHistoryAdapter);


        // INVISIBLE hides a view but keeps its layout space, so the list and the no-data view swap
        // without a relayout.
        if (mDiningBookingHistoryAdapter.getItemCount() > 0) {
            mFragmentDiningBookingBinding.actNoDataFound.setVisibility(View.INVISIBLE);
            mFragmentDiningBookingBinding.frgRvBookinghistory.setVisibility(View.VISIBLE);

        } else {
            mFragmentDiningBookingBinding.actNoDataFound.setVisibility(View.VISIBLE);
            mFragmentDiningBookingBinding.frgRvBookinghistory.setVisibility(View.INVISIBLE);


        }


    }
}
