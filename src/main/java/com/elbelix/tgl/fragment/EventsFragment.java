/*
 * Loads the list of events from the server, narrowed by a saved search text plus city and menu
 * choices, and shows them in a scrolling list. Each response replaces the whole contents of six
 * parallel lists and builds a new adapter over them. After any response, a "no data" view is shown
 * when the name list ends up empty. A public search hook filters the visible rows by event name on
 * the device, without a new request. Scrolling down hides the main activity's floating button and
 * scrolling up shows it again.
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
import android.widget.Toast;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.adapter.EventAdapter;
import com.elbelix.tgl.baseclass.BaseFragment;
import com.elbelix.tgl.databinding.FragmentEventsBinding;
import com.elbelix.tgl.model.ResponseEventList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EventsFragment extends BaseFragment implements OnApiResponseListner {

    /**
     * Parallel lists: position i in each of them describes the same event, because every response
     * item adds one value to all six.
     */
    private ArrayList<String> eventsNameList = new ArrayList<>();
    private List<String> eventsClubNameList = new ArrayList<>();
    private List<String> eventsevent_imageList = new ArrayList<>();
    private List<String> eventsEventDate = new ArrayList<>();
    private List<String> eventsIdList = new ArrayList<>();
    private List<String> eventsstarts_atList = new ArrayList<>();

    private List<String> item = new ArrayList<>();

    private FragmentEventsBinding mFragmentEventsBinding;
    private EventAdapter mEventAdapter;
    /**
     * Read from preferences each time the list is requested. An absent value becomes an empty
     * string before it is sent.
     */
    private String citychecked, menuchecked;
    /**
     * eventListapi keeps the running list request so that onDestroyView can cancel it.
     */
    private Call eventListapi, clublistapi;

    // Making class object
    private MainActivity mainActivity;
    private String search;
    public int i;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentEventsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false);

        // The request is started before the scroll listener is attached, so the first load does
        // not wait for any user input.
        eventListApiCall();

        // Making class object
        mainActivity = new MainActivity();

        mFragmentEventsBinding.actRvEvents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) {
                    // Scroll Down
                    ((MainActivity)getActivity()).main_activity_binding.actFab.hide();
                } else if (dy < 0) {
                    // Scroll Up
                    ((MainActivity)getActivity()).main_activity_binding.actFab.show();
                }

            }
        });

        return mFragmentEventsBinding.getRoot();
    }

    /**
     * Public so the host can reload after the search, city or menu preferences change.
     */
    public void eventListApiCall() {


        // Returns before any request is made if the layout has no progress view.
        if (mFragmentEventsBinding.frgLlProgressbar == null) return;
        mFragmentEventsBinding.frgLlProgressbar.setVisibility(View.VISIBLE);

        if(prefs.get(MyPrefs.keys.CITY_CHECKED) == null) {
            citychecked = "";
        } else {
            citychecked = prefs.get(MyPrefs.keys.CITY_CHECKED);
        }

        if(prefs.get(MyPrefs.keys.MENU_CHECKED) == null) {
            menuchecked = "";
        } else {
            menuchecked = prefs.get(MyPrefs.keys.MENU_CHECKED);
        }

        // The search value is passed as stored, null included. Only city and menu are replaced by
        // an empty string when missing.
        eventListapi = getApiTask().getEventList(prefs.get(MyPrefs.keys.SEARCH),citychecked,menuchecked,this);

    }

    @Override
    public void onResponseComplete(Object object, int requestCode) {
        /* Getting The List Of Events List */
        if (requestCode == RequestCode.EVENT_LIST) {
            // The lists are cleared before the body is checked, so a null body still empties them.
            eventsNameList.clear();
            eventsClubNameList.clear();
            eventsevent_imageList.clear();
            eventsEventDate.clear();
            eventsIdList.clear();
            eventsstarts_atList.clear() ;

            ResponseEventList responseEventList;
            if (object != null) {

                responseEventList = (ResponseEventList) object;

                // Each datum adds one entry to every list in the same pass, which keeps the lists
                // aligned by index.
                for (ResponseEventList.Data mData : responseEventList.getData()) {

                    String id = mData.id;
                    String event_name = mData.title;
                    String club_name = mData.club_name;
                    String event_image = mData.event_image;
                    String event_date = mData.event_date;
                    String starts_at = mData.starts_at;

                    eventsNameList.add(event_name);
                    eventsEventDate.add(event_date);
                    eventsClubNameList.add(club_name);
                    eventsevent_imageList.add(event_image);
                    eventsIdList.add(id);
                    eventsstarts_atList.add(starts_at);
                }

                // A new adapter is built on every successful load instead of notifying an existing
                // one.
                loadEventData();
            }

            // The progress view is hidden only for the EVENT_LIST request code.
            mFragmentEventsBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);
        }

        // This runs for every request code and makes the "no data" view depend only on whether the
        // name list is empty.
        if(eventsNameList.isEmpty()) {
            mFragmentEventsBinding.actNoDataFound.setVisibility(View.VISIBLE);
        } else {
            mFragmentEventsBinding.actNoDataFound.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResponseError(String errorMessage, int requestcode) {
        mFragmentEventsBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);

        if (errorMessage != null) {
            try {
                if (mFragmentEventsBinding.getRoot()!=null) {
                    // The empty-string prefix turns the message into a String before it is shown.
                    Toast.makeText(getActivity(), "" + errorMessage, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {}
        }

    }

    // Loading The List Of Events List
    public void loadEventData() {
        // The layout manager and animator are set again each time, together with the new adapter.
        mEventAdapter = new EventAdapter(getContext(), eventsNameList, eventsClubNameList, eventsevent_imageList, eventsIdList, eventsstarts_atList,eventsEventDate);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mFragmentEventsBinding.actRvEvents.setLayoutManager(linearLayoutManager);
        mFragmentEventsBinding.actRvEvents.setItemAnimator(new DefaultItemAnimator());
        mFragmentEventsBinding.actRvEvents.setAdapter(mEventAdapter);
    }

    /**
     * Matching ignores case and looks for the text anywhere in the name. For example, "jazz"
     * matches "Friday JAZZ Night". Only matching names are passed to the adapter. Before the first
     * load there is no adapter, so nothing happens.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<String> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (String s : eventsNameList) {
            //if the existing elements contains the search input
            if (s.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }

        //calling a method of the adapter class and passing the filtered list
        if (mEventAdapter != null) mEventAdapter.filterList(filterdNames);
    }

    /**
     * Entry point for search text typed in the host screen. It filters the rows already loaded and
     * sends no request.
     */
    public void setsearch(String newText) {
        filter(newText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any list request still running once the view is gone, so that no response handler
        // touches the destroyed binding.
        if (eventsNameList!=null)
        eventListapi.cancel();
    }



}
