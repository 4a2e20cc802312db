/*
 * Shows the user's lounge bookings as a list that loads pages of 20 as the user reaches the end.
 * Each page request uses an offset equal to the rows already shown. Each response row is split
 * across seven parallel lists, one per field, so index i means the same booking in all of them.
 * The adapter receives those list instances when the first response arrives, and later pages only
 * notify it. The scroll listener casts the host to `BookingHistoryActivity`, so the fragment must
 * only be attached to that activity.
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
import com.elbelix.tgl.adapter.LoungeBookingHistoryAdapter;
import com.elbelix.tgl.baseclass.BaseFragment;
import com.elbelix.tgl.databinding.FragmentLoungeBookingBinding;
import com.elbelix.tgl.model.ResponseLoungeBookingList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.widget.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class LoungeBookingFragment extends BaseFragment implements OnApiResponseListner
{

    private FragmentLoungeBookingBinding mFragmentLoungeBookingBinding;
    private MainActivity mainActivity;
    private LoungeBookingHistoryAdapter mLoungeBookingHistoryAdapter;

    private List<String> bookingsLoungeId = new ArrayList<>();
    private List<String> bookingsUserName = new ArrayList<>();
    private List<String> bookingsLoungeName = new ArrayList<>();
    private List<String> bookingsLoungeLogo = new ArrayList<>();
    private List<String> bookingsDate = new ArrayList<>();
    private List<String> bookingsTime = new ArrayList<>();
    private List<String> bookingsCapacity = new ArrayList<>();
    /**
     * Starts true so the first scroll to the end can request more. Each response replaces it with
     * the server's continue flag.
     */
    private Boolean isContinue = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mFragmentLoungeBookingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lounge_booking, container, false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mFragmentLoungeBookingBinding.frgRvBookinghistory.setLayoutManager(layoutManager);
        mFragmentLoungeBookingBinding.frgRvBookinghistory.setItemAnimator(new DefaultItemAnimator());

        mainActivity = new MainActivity();

        // The first page starts at offset 0.
        getLoungeBookingListApiCall(0);

        mFragmentLoungeBookingBinding.frgRvBookinghistory.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Hide the FAB while moving toward the end of the list, show it when moving back
                if (dy > 0)
                {
                    ((BookingHistoryActivity) getActivity()).mFragmentBookingHistoryBinding.actFab.hide();
                }
                else if (dy < 0)
                {
                    ((BookingHistoryActivity) getActivity()).mFragmentBookingHistoryBinding.actFab.show();
                }
            }
        });

        mFragmentLoungeBookingBinding.frgRvBookinghistory.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, mFragmentLoungeBookingBinding.frgRvBookinghistory, new EndlessRecyclerOnScrollListener.onLastItem()
        {
            @Override
            public void onLastItem()
            {
                // The offset is the number of rows already shown. For example, after one full page
                // of 20 the next request asks for offset 20. Paging stops once the server reports
                // no more rows.
                if (isContinue)
                {
                    getLoungeBookingListApiCall(mLoungeBookingHistoryAdapter.getItemCount());
                }
            }
        }));

        FreeAnalytics.Tracker(getContext(),"lounges_booking_screen_init");
        return mFragmentLoungeBookingBinding.getRoot();
    }

    private void getLoungeBookingListApiCall(int offset)
    {
        showDialog();
        // The page size is fixed at 20.
        getApiTask().getLoungeBookingListApiCall(20, offset, LoungeBookingFragment.this);
    }

    @Override
    public void onResponseComplete(Object response, int tag)
    {
        dismissDialog();
        if (tag == RequestCode.LOUNGE_BOOKING_LIST)
        {
            if (response != null)
            {
                ResponseLoungeBookingList loungeBookingList = (ResponseLoungeBookingList) response;
                isContinue = loungeBookingList.getContinue();

                if (loungeBookingList.getData() != null)
                {
                    // Every field of a booking is appended to its own list in the same step, which
                    // keeps the seven lists the same length and aligned by index.
                    for (ResponseLoungeBookingList.Datum booking : loungeBookingList.getData())
                    {
                        String loungeId = booking.getmLoungeId();
                        String userName = booking.getmUserName();
                        String loungeName = booking.getmLoungeName();
                        String loungeLogo = booking.getmLoungeLogo();
                        String bookingDate = booking.getmBookingDate();
                        String bookingTime = booking.getmBookingTime();
                        String capacity = booking.getmCapacity();

                        bookingsLoungeId.add(loungeId);
                        bookingsUserName.add(userName);
                        bookingsLoungeName.add(loungeName);
                        bookingsLoungeLogo.add(loungeLogo);
                        bookingsDate.add(bookingDate);
                        bookingsTime.add(bookingTime);
                        bookingsCapacity.add(capacity);
                    }
                }
                // Only the first response creates the adapter and decides between the list and the
                // no-data view. Later pages just notify it.
                if (mLoungeBookingHistoryAdapter == null)
                    loadBookingHistoryData();
                else
                    mLoungeBookingHistoryAdapter.notifyDataSetChanged();

                if (loungeBookingList.getData() != null)
                {
                    // Start index is the new count minus the rows just added. For example, a
                    // second page of 20 gives count 40, so 20 rows are inserted from position 20.
                    mLoungeBookingHistoryAdapter.notifyItemRangeInserted((mLoungeBookingHistoryAdapter.getItemCount() - loungeBookingList.getData().size()), loungeBookingList.getData().size());
                }

            }
        }
    }

    @Override
    public void onResponseError(String error, int tag)
    {
        // The progress dialog is dismissed and `isContinue` is left unchanged, so the next scroll
        // to the end requests the same offset again.
        dismissDialog();
    }


    public void loadBookingHistoryData()
    {
        //creating recyclerview adapter
        mLoungeBookingHistoryAdapter = new LoungeBookingHistoryAdapter(getActivity(), bookingsUserName, bookingsLoungeName, bookingsLoungeLogo, bookingsDate, bookingsTime, bookingsCapacity, bookingsLoungeId);
        mFragmentLoungeBookingBinding.frgRvBookinghistory.setAdapter(mLoungeBookingHistoryAdapter);
        // With an empty first page, the no-data view is shown and the list is hidden. `INVISIBLE`
        // still keeps the hidden view's layout space.
        if (mLoungeBookingHistoryAdapter.getItemCount() > 0)
        {
            mFragmentLoungeBookingBinding.actNoDataFound.setVisibility(View.INVISIBLE);
            mFragmentLoungeBookingBinding.frgRvBookinghistory.setVisibility(View.VISIBLE);
        }
        else
        {
            mFragmentLoungeBookingBinding.actNoDataFound.setVisibility(View.VISIBLE);
            mFragmentLoungeBookingBinding.frgRvBookinghistory.setVisibility(View.INVISIBLE);
        }
    }
}
