/*
 * Lists clubs in a RecyclerView, loaded from the club-list endpoint with the saved search text and
 * city filter, and can narrow the names on request. Creating the view starts the request at once.
 * onResponseComplete rebuilds seven parallel lists, one per club field, then builds a fresh
 * ClubAdapter over them. Scrolling down hides the activity's floating button and scrolling up
 * shows it. The pending call is kept so it can be cancelled when the view is destroyed.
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
import com.elbelix.tgl.adapter.ClubAdapter;
import com.elbelix.tgl.baseclass.BaseFragment;
import com.elbelix.tgl.databinding.FragmentClubBinding;
import com.elbelix.tgl.model.ResponseClubList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ClubFragment extends BaseFragment implements OnApiResponseListner<ResponseClubList> {

    private FragmentClubBinding mFragmentClubBinding;
    private ClubAdapter mClubAdapter;
    /**
     * Parallel lists: entry i of each belongs to the same club, in the order the response gives
     * them.
     */
    private ArrayList<String> clubNameList = new ArrayList<> ();
    private List<String> clubIdList = new ArrayList<> ();
    private List<String> clubTimingList = new ArrayList<> ();
    private List<String> clubCapacityList = new ArrayList<> ();
    private List<String> clubLocationList = new ArrayList<> ();
    private List<String> clubLogoList = new ArrayList<> ();
    private List<String> clubImageList = new ArrayList<> ();
    public int i;
    private MainActivity mainActivity;
    /**
     * The in-flight club-list request, cancelled in onDestroyView.
     */
    private Call clublistapi;
    private String citychecked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentClubBinding = DataBindingUtil.inflate ( inflater, R.layout.fragment_club, container, false );


        // The request starts only after mFragmentClubBinding is set, because its callbacks touch
        // the binding.
        clubListApiCall ();
        mainActivity = new MainActivity ();
        mFragmentClubBinding.actRvClubs.addOnScrollListener ( new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy (user scrolling down) hides the button, a negative one shows it,
                // and zero leaves it as it is.
                if (dy > 0) {
                    ((MainActivity) getActivity ()).main_activity_binding.actFab.hide ();
                } else if (dy < 0) {
                    ((MainActivity) getActivity ()).main_activity_binding.actFab.show ();
                }
            }
        } );


        return mFragmentClubBinding.getRoot ();
    }

    public void clubListApiCall() {
        // A missing CITY_CHECKED becomes "" rather than null; when present it holds the names
        // CityFilterFragment joined with "|".
        if (prefs.get ( MyPrefs.keys.CITY_CHECKED ) == null) {
            citychecked = "";
        } else
            citychecked = prefs.get ( MyPrefs.keys.CITY_CHECKED );
        // The returned Call is kept so onDestroyView can cancel it; results come back to
        // onResponseComplete.
        clublistapi = getApiTask ().getClubList ( prefs.get ( MyPrefs.keys.SEARCH ), citychecked, this );


    }

    @Override
    public void onResponseComplete(ResponseClubList responseClubList, int requestCode) {
        // All lists are cleared first, so a repeated response
        // replaces the data instead of appending. A null body leaves them empty.
        if (requestCode == RequestCode.CLUB_LIST) {
            clubIdList.clear ();
            clubNameList.clear ();
            clubTimingList.clear ();
            clubCapacityList.clear ();
            clubLocationList.clear ();
            clubLogoList.clear ();
            clubImageList.clear ();

            if (responseClubList != null) {
                // Each club adds one entry to every list in the same step, keeping all seven lists
                // index-aligned.
                for (ResponseClubList.Data club : responseClubList.getData ()) {
                    String clubId = club.id;
                    String clubName = club.title;
                    String clubCapacity = club.capacity;
                    String clubAddress = club.location;
                    String clubTiming = club.start_time;
                    String clubImage = club.club_image;
                    String clubLogo = club.club_logo;

                    clubIdList.add ( clubId );
                    clubNameList.add ( clubName );
                    clubTimingList.add ( clubTiming );
                    clubCapacityList.add ( clubCapacity );
                    clubLocationList.add ( clubAddress );
                    clubLogoList.add ( clubLogo );
                    clubImageList.add ( clubImage );
                }

                // A fresh adapter is built each time; an empty data array still yields an empty
                // adapter.
                loadClubData ();
            }
            // The spinner is hidden for any CLUB_LIST reply, with or without data.
            mFragmentClubBinding.frgLlProgressbar.setVisibility ( View.INVISIBLE );
        }

        // Runs for every request code and shows the empty-state view whenever no names are held,
        // for example after a null body.
        if (clubNameList.isEmpty ()) {
            mFragmentClubBinding.actNoDataFound.setVisibility ( View.VISIBLE );
        } else {
            mFragmentClubBinding.actNoDataFound.setVisibility ( View.INVISIBLE );
        }
    }

    @Override
    public void onResponseError(String errormsg, int responseCode) {
        // The spinner is hidden before the toast is attempted, and any exception from showing the
        // toast is swallowed below.
        mFragmentClubBinding.frgLlProgressbar.setVisibility ( View.INVISIBLE );
        try {
            if (errormsg != null && mFragmentClubBinding.getRoot () != null) {

                Toast.makeText ( getActivity (), "" + errormsg, Toast.LENGTH_SHORT ).show ();
            }
        } catch (Exception e) {
        }
    }

    public void loadClubData() {

        // The adapter receives these field lists, which onResponseComplete clears and refills
        // before each rebuild.
        mClubAdapter = new ClubAdapter ( getContext (), clubNameList, clubTimingList, clubCapacityList, clubIdList, clubLocationList, clubLogoList, clubImageList );
        LinearLayoutManager layoutManager = new LinearLayoutManager ( getContext () );
        mFragmentClubBinding.actRvClubs.setLayoutManager ( layoutManager );
        mFragmentClubBinding.actRvClubs.setItemAnimator ( new DefaultItemAnimator () );
        mFragmentClubBinding.actRvClubs.setAdapter ( mClubAdapter );
    }

    /**
     * Matching is case-insensitive substring on names only: for "club", both "Club One" and "Night
     * CLUB" match, and an empty text matches every name.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<String> filterdNames = new ArrayList<> ();

        //looping through existing elements
        for (String s : clubNameList) {
            //if the existing elements contains the search input
            if (s.toLowerCase ().contains ( text.toLowerCase () )) {
                //adding the element to filtered list
                filterdNames.add ( s );
            }
        }

        //calling a method of the adapter class and passing the filtered list
        if (mClubAdapter != null) mClubAdapter.filterList ( filterdNames );
    }

    /**
     * Until loadClubData has run once there is no adapter, and nothing is narrowed.
     */
    public void setsearch(String text) {
        filter ( text );


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView ();
        if (clubNameList != null) {
            // Cancels the request that onCreateView started, once this fragment's views are gone.
            clublistapi.cancel ();
        }
    }
}
