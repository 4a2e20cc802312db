/*
 * Shows the lounge list for the stored search text and city in a RecyclerView, and narrows it by
 * name on request. onCreateView sends the list request at once. onResponseComplete rebuilds eight
 * parallel string lists from the reply and gives them to a fresh adapter through loadLoungesData.
 * Index i in every list belongs to the same lounge, so the lists must always be cleared and filled
 * together. setsearch runs filter against the names, and onDestroyView cancels the call held in
 * loungeslistapi.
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
import com.elbelix.tgl.adapter.LoungesAdapter;
import com.elbelix.tgl.baseclass.BaseFragment;
import com.elbelix.tgl.databinding.FragmentLoungesBinding;
import com.elbelix.tgl.model.ResponseLoungeList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LoungesFragment extends BaseFragment implements OnApiResponseListner<ResponseLoungeList> {

    private FragmentLoungesBinding mFragmentLoungesBinding;
    /**
     * Parallel lists, one entry per lounge in reply order. The adapter receives all of them, while
     * filter searches only this name list.
     */
    private ArrayList<String> loungesNameList = new ArrayList<>();
    private List<String> loungesIdList = new ArrayList<>();
    private List<String> loungesStartTimingList = new ArrayList<>();
    private List<String> loungesEndTimingList = new ArrayList<>();
    private List<String> loungesCapacityList = new ArrayList<>();
    private List<String> loungesLocationList = new ArrayList<>();
    private List<String> loungesLogoList = new ArrayList<>();
    private List<String> loungesImageList = new ArrayList<>();
    private LoungesAdapter mLoungesAdapter;
    private Call loungeslistapi;
    private MainActivity mainActivity;
    private String citychecked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request goes out right after inflation, and its callbacks later use this binding for
        // the progress bar, the empty-state view and the list.
        mFragmentLoungesBinding = DataBindingUtil.inflate(inflater
                , R.layout.fragment_lounges, container, false);
        loungesListApiCall();
        mainActivity = new MainActivity();
        mFragmentLoungesBinding.actRvLounges.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (positive dy) hides the host activity's floating button and
                // scrolling up shows it, while a dy of zero leaves it as it is. The cast requires
                // the fragment to be hosted by MainActivity.
                if (dy > 0) {
                    ((MainActivity) getActivity()).main_activity_binding.actFab.hide();
                } else if (dy < 0) {
                    ((MainActivity) getActivity()).main_activity_binding.actFab.show();
                }
            }
        });

        return mFragmentLoungesBinding.getRoot();
    }

    public void loungesListApiCall() {
        // A missing city preference is sent as an empty string, and the search text is passed
        // exactly as stored.
        if (prefs.get(MyPrefs.keys.CITY_CHECKED) == null)
            citychecked = "";
        else
            citychecked = prefs.get(MyPrefs.keys.CITY_CHECKED);
        loungeslistapi = getApiTask().getLoungesList(prefs.get(MyPrefs.keys.SEARCH), citychecked, this);
    }

    @Override
    public void onResponseComplete(ResponseLoungeList object, int requestCode) {
        // Old entries are cleared before refilling, so a repeated reply replaces the list instead
        // of appending to it. A null reply leaves all eight lists empty and skips building the
        // adapter.
        if (requestCode == RequestCode.LOUNGES_LIST) {
            loungesIdList.clear();
            loungesNameList.clear();
            loungesStartTimingList.clear();
            loungesEndTimingList.clear();
            loungesCapacityList.clear();
            loungesLocationList.clear();
            loungesLogoList.clear();
            loungesImageList.clear();

            if (object != null) {
                // Each Data item adds exactly one value to every list, which keeps the indexes
                // aligned; for example, a reply with three lounges leaves each list holding three
                // entries.
                for (ResponseLoungeList.Data listObj : object.getData()) {
                    String id = listObj.id;
                    String name = listObj.title;
                    String capacity = listObj.capacity;
                    String location = listObj.location;
                    String startTime = listObj.starts_at;
                    String endTime = listObj.ends_at;
                    String imageUrl = listObj.lounge_image;
                    String logoUrl = listObj.lounge_logo;

                    loungesIdList.add(id);
                    loungesNameList.add(name);
                    loungesStartTimingList.add(startTime);
                    loungesEndTimingList.add(endTime);
                    loungesCapacityList.add(capacity);
                    loungesLocationList.add(location);
                    loungesLogoList.add(logoUrl);
                    loungesImageList.add(imageUrl);
                }
                // A new adapter and layout manager are installed on every non-null lounge reply.
                loadLoungesData();
            }
            // The spinner is hidden here only for the lounge-list request code.
            mFragmentLoungesBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);

        }
        // This runs for every request code, not only the lounges list.
        if (loungesNameList.isEmpty()) {
            mFragmentLoungesBinding.actNoDataFound.setVisibility(View.VISIBLE);
        } else {
            mFragmentLoungesBinding.actNoDataFound.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void onResponseError(String errMessage, int APIcode) {
        // The spinner is hidden for any failing request code. A null message shows no toast, and
        // any exception thrown while showing the toast is dropped.
        mFragmentLoungesBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);

        if (errMessage != null) {
            try {
                if (mFragmentLoungesBinding.getRoot() != null)
                    Toast.makeText(getActivity(), "" + errMessage, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }


    public void loadLoungesData() {
        // The lists go in this fixed order: names, start times, capacity, ids, location, logo,
        // image, end times. A change to the adapter's constructor must keep this order matched.
        mLoungesAdapter = new LoungesAdapter(getContext(), loungesNameList, loungesStartTimingList, loungesCapacityList, loungesIdList, loungesLocationList, loungesLogoList, loungesImageList, loungesEndTimingList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(LoungesFragment.this.getContext());
        mFragmentLoungesBinding.actRvLounges.setLayoutManager(mLayoutManager);
        mFragmentLoungesBinding.actRvLounges.setItemAnimator(new DefaultItemAnimator());
        mFragmentLoungesBinding.actRvLounges.setAdapter(mLoungesAdapter);
    }

    /**
     * Case-insensitive substring match on names only. An empty text matches every name. Before
     * the first response there is no adapter, and nothing is narrowed.
     */
    private void filter(String text) {
        //new array list that will hold the filtered data
        ArrayList<String> filterdNames = new ArrayList<>();

        //looping through existing elements
        for (String s : loungesNameList) {
            //if the existing elements contains the search input
            if (s.toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }
        if (mLoungesAdapter != null) mLoungesAdapter.filterList(filterdNames);
    }

    /**
     * Public entry point for the name search, passing the text to filter unchanged.
     */
    public void setsearch(String text) {
        filter(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loungesNameList != null) {
            // Cancels the lounge request stored by loungesListApiCall, which onCreateView always
            // calls.
            loungeslistapi.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume writes these two literal values back into the NOP and TIME preferences.
        prefs.set(MyPrefs.keys.NOP, "Person");
        prefs.set(MyPrefs.keys.TIME, "Time");

    }

}
