/*
 * Shows the signed-in user's event booking history as a list that loads in pages of 20 and grows
 * as the user scrolls. The first request starts from offset 0 when the view is created. Each later
 * request uses the adapter's current item count as its offset, and it is sent only while the last
 * response said more pages exist. Every response appends one entry per booking to seven parallel
 * lists. The adapter is built from those lists on the first response, and later responses only
 * notify it of the change. A second scroll listener hides the host activity's floating button on
 * downward scroll and shows it on upward scroll.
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
import com.elbelix.tgl.adapter.BookingHistoryAdapter;
import com.elbelix.tgl.baseclass.BaseFragment;
import com.elbelix.tgl.databinding.FragmentEventBookingBinding;
import com.elbelix.tgl.model.ResponseBookingList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.FreeAnalytics;
import com.elbelix.tgl.widget.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class EventBookingFragment extends BaseFragment implements OnApiResponseListner {

    /**
     * These seven lists run in parallel: each booking in a response appends exactly one value to
     * every list, so index i in all of them describes the same booking.
     */
    private List<String> bookingBookId = new ArrayList<>();
    private List<String> bookingEventId = new ArrayList<>();
    private List<String> bookingEventName = new ArrayList<>();
    private List<String> bookingclubName = new ArrayList<>();
    private List<String> bookingEventInvitedBy = new ArrayList<>();
    private ArrayList<String> bookingEventAcceptedBy = new ArrayList<>();
    private List<String> bookingEventDate = new ArrayList<>();
    /**
     * Starts true so the first end-of-list event can ask for more. After that it mirrors the
     * server's "continue" flag from the latest response.
     */
    private Boolean isContinue=true;

    private FragmentEventBookingBinding mFragmentEventBookingBinding;
    private BookingHistoryAdapter mBookingHistoryAdapter;

    // Making class object
    private MainActivity mainActivity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mFragmentEventBookingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_booking, container, false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mFragmentEventBookingBinding.frgRvBookinghistory.setLayoutManager(linearLayoutManager);
        mFragmentEventBookingBinding.frgRvBookinghistory.setItemAnimator(new DefaultItemAnimator());

        // The instance created here is stored in a field that this class never reads.
        mainActivity = new MainActivity();
        getBookingListApiCall(0);

        mFragmentEventBookingBinding.frgRvBookinghistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A zero dy, as on a layout pass without movement, leaves the button as it is.
                if (dy > 0) {
                    // Scroll Down
                    ((BookingHistoryActivity)getActivity()).mFragmentBookingHistoryBinding.actFab.hide();
                } else if (dy < 0) {
                    // Scroll Up
                    ((BookingHistoryActivity)getActivity()).mFragmentBookingHistoryBinding.actFab.show();
                }
            }
        });

        // Pagination is driven from here. When the end-of-list callback fires and the server has
        // not said the list is finished, the next page is requested starting at the number of rows
        // already loaded.
        mFragmentEventBookingBinding.frgRvBookinghistory.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, mFragmentEventBookingBinding.frgRvBookinghistory, new EndlessRecyclerOnScrollListener.onLastItem() {
            @Override
            public void onLastItem() {
                if (isContinue) {
                    // For example, after two full pages the adapter holds 40 rows, so the next
                    // request asks for 20 rows starting at offset 40.
                    getBookingListApiCall(mBookingHistoryAdapter.getItemCount());
                }
            }
        }));

        FreeAnalytics.Tracker(getContext(),"event_booking_screen_init");

        return mFragmentEventBookingBinding.getRoot();
    }

    /* Getting Booking List */
    private void getBookingListApiCall(int offset) {
        // The progress dialog stays up until either onResponseComplete or onResponseError
        // dismisses it.
        showDialog();
        // The page size is fixed at 20. The offset comes from the caller.
        getApiTask().getBookingListApiCall(20,offset,this);
    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        dismissDialog();

        /* Getting Booking List Response */
        if (requestCode == RequestCode.BOOKING_LIST && object!=null) {
            // Only BOOKING_LIST is handled. A null body leaves the lists and the continue flag
            // as they were.
            ResponseBookingList mResponseBookingList = (ResponseBookingList) object;
            isContinue = mResponseBookingList.getContinue();
            if (mResponseBookingList.getData()!=null) {
                for (ResponseBookingList.Datum mData : mResponseBookingList.getData()) {

                    String bookingid = mData.getBookingId();
                    String eventid = mData.getEvent_id();
                    String eventname = mData.getEventName();
                    String clubname = mData.getClubName();
                    String eventdate = mData.getEventDate();
                    String invitedby = mData.getInvitedBy();
                    String eventattendeduser = mData.getmUsers();

                    bookingBookId.add(bookingid);
                    bookingEventId.add(eventid);
                    bookingEventName.add(eventname);
                    bookingclubName.add(clubname);
                    bookingEventDate.add(eventdate);
                    bookingEventInvitedBy.add(invitedby);
                    bookingEventAcceptedBy.add(eventattendeduser);
                }
            }

            // The adapter exists only after the first successful response. Until then there is
            // nothing to notify, so it is built instead.
            if(mBookingHistoryAdapter != null) {
                mBookingHistoryAdapter.notifyDataSetChanged();
            } else {
                loadBookingHistoryData();
            }

            // The range start is the new total minus this page's size. For example, with 20 rows
            // already shown and 20 new ones, the count is 40 and the insert starts at 20 for 20
            // items.
            if (mResponseBookingList.getData()!=null)
            mBookingHistoryAdapter.notifyItemRangeInserted(mBookingHistoryAdapter.getItemCount() - mResponseBookingList.getData().size(), mResponseBookingList.getData().size());
        }

    }

    /* Booking List Error */
    @Override
    public void onResponseError(String errorMessage, int requestcode) {
        dismissDialog();
    }

    /**
     * The empty-state view is switched only here, so its visibility is settled by the first
     * response alone and not changed by later pages.
     */
    public void loadBookingHistoryData() {
        mBookingHistoryAdapter = new BookingHistoryAdapter(getActivity(), bookingBookId, bookingEventId, bookingEventName, bookingclubName, bookingEventInvitedBy, bookingEventDate, bookingEventAcceptedBy);
        mFragmentEventBookingBinding.frgRvBookinghistory.setAdapter(mBookingHistoryAdapter); //binding to the recycler view

        if(mBookingHistoryAdapter.getItemCount() > 0) {
            mFragmentEventBookingBinding.actNoDataFound.setVisibility(View.INVISIBLE);
            mFragmentEventBookingBinding.frgRvBookinghistory.setVisibility(View.VISIBLE);
        } else {
            mFragmentEventBookingBinding.actNoDataFound.setVisibility(View.VISIBLE);
            mFragmentEventBookingBinding.frgRvBookinghistory.setVisibility(View.INVISIBLE);
        }
    }

}
