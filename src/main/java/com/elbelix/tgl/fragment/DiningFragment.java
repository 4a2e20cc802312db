/*
 * Lists dining venues matching the saved search text and city. onCreateView starts the request;
 * each list response clears eight parallel string lists, refills them and builds a new adapter
 * over them. Errors hide the progress bar and show the message as a toast. setsearch narrows the
 * shown names by case-insensitive substring through the adapter's filterList, and onDestroyView
 * cancels the pending call. Scroll direction hides or shows the host's floating button, so the
 * host must be MainActivity.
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
import com.elbelix.tgl.adapter.DiningAdapter;
import com.elbelix.tgl.baseclass.BaseFragment;
import com.elbelix.tgl.databinding.FragmentDiningBinding;
import com.elbelix.tgl.model.ResponseDiningList;
import com.elbelix.tgl.retrofit.OnApiResponseListner;
import com.elbelix.tgl.retrofit.RequestCode;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DiningFragment extends BaseFragment implements OnApiResponseListner<ResponseDiningList> {

    private MainActivity mainActivity;
    /**
     * The handle returned by getDiningList, set in diningListApiCall so onDestroyView can cancel
     * the request.
     */
    private Call dininglistapi;
    /**
     * City sent with the request; an empty string when no city is saved.
     */
    private String citychecked;
    private FragmentDiningBinding mFragmentDiningBinding;
    /**
     * This list and the seven below are parallel: index i of each describes the same venue, and
     * the names list also drives the empty state and search.
     */
    private ArrayList<String> diningNameList = new ArrayList<>();
    private List<String> diningIdList = new ArrayList<>();
    private List<String> diningStartTimingList = new ArrayList<>();
    private List<String> diningEndTimingList = new ArrayList<>();
    private List<String> diningCapacityList = new ArrayList<>();
    private List<String> diningLocationList = new ArrayList<>();
    private List<String> diningLogoList = new ArrayList<>();
    private List<String> diningImageList = new ArrayList<>();
    private DiningAdapter mDiningAdapter;

    public DiningFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFragmentDiningBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dining, container, false);

        // The adapter and layout manager are not set here; loadDiningData attaches them when the
        // response arrives.
        diningListApiCall();

        mainActivity = new MainActivity();

        mFragmentDiningBinding.actRvDining.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy (scrolling down) hides the button, negative shows it; the cast fails
                // under any other host activity.
                if (dy > 0)
                    ((MainActivity) getActivity()).main_activity_binding.actFab.hide();
                else if (dy < 0)
                    ((MainActivity) getActivity()).main_activity_binding.actFab.show();
            }
        });
        return mFragmentDiningBinding.getRoot();
    }

    //  Api Call For Dining List
    public void diningListApiCall() {
        // A missing city becomes an empty string; the search text is passed as stored, even when
        // null.
        if (prefs.get(MyPrefs.keys.CITY_CHECKED) == null)
            citychecked = "";
        else
            citychecked = prefs.get(MyPrefs.keys.CITY_CHECKED);

        dininglistapi = getApiTask().getDiningList(prefs.get(MyPrefs.keys.SEARCH), citychecked, this);
    }

    //  ApiCall Response
    @Override
    public void onResponseComplete(ResponseDiningList response, int requestCode) {
        // Clearing first makes a repeat call replace the rows instead of appending; after a null
        // response the lists stay empty and no adapter is built.
        if (requestCode == RequestCode.DINING_LIST) {
            diningIdList.clear();
            diningNameList.clear();
            diningStartTimingList.clear();
            diningEndTimingList.clear();
            diningCapacityList.clear();
            diningLocationList.clear();
            diningLogoList.clear();
            diningImageList.clear();

            if (response != null) {
                // Every row adds one value to each of the eight lists, in the same order, keeping
                // their indexes aligned.
                for (ResponseDiningList.Data data : response.getData()) {

                    String id = data.id;
                    String diningName = data.title;
                    String diningCapacity = data.capacity;
                    String diningLocation = data.location;
                    String diningStartTime = data.starts_at;
                    String diningEndTime = data.ends_at;
                    String diningSliderImage = data.dining_image;
                    String diningLogo = data.dining_logo;

                    diningIdList.add(id);
                    diningNameList.add(diningName);
                    diningStartTimingList.add(diningStartTime);
                    diningEndTimingList.add(diningEndTime);
                    diningCapacityList.add(diningCapacity);
                    diningLocationList.add(diningLocation);
                    diningLogoList.add(diningLogo);
                    diningImageList.add(diningSliderImage);
                }
                // A new adapter is built on each response, replacing the previous one.
                loadDiningData();
            }
            // The progress bar is hidden only for a dining list response.
            mFragmentDiningBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);
        }
        // Checked for any request code; after a null response the names list is empty, so the
        // no-data view shows.
        if (diningNameList.isEmpty())
            mFragmentDiningBinding.actNoDataFound.setVisibility(View.VISIBLE);
        else
            mFragmentDiningBinding.actNoDataFound.setVisibility(View.INVISIBLE);
    }

    //  ApiCall Error Response
    @Override
    public void onResponseError(String error, int requestCode) {
        mFragmentDiningBinding.frgLlProgressbar.setVisibility(View.INVISIBLE);
        // No toast for a null message; any exception while building or showing it is caught and
        // dropped.
        if (error != null) {
            try {
                if (mFragmentDiningBinding.getRoot() != null)
                    Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
        }
    }

    //  function for data load
    public void loadDiningData() {
        // The layout manager and animator are set again on every load, along with the new adapter.
        mDiningAdapter = new DiningAdapter(getContext(), diningNameList, diningStartTimingList, diningCapacityList, diningIdList, diningLocationList, diningLogoList, diningImageList, diningEndTimingList);
        LinearLayoutManager mLayoutManger = new LinearLayoutManager(getContext());
        mFragmentDiningBinding.actRvDining.setLayoutManager(mLayoutManger);
        mFragmentDiningBinding.actRvDining.setItemAnimator(new DefaultItemAnimator());
        mFragmentDiningBinding.actRvDining.setAdapter(mDiningAdapter);
    }

    /**
     * Matching is case-insensitive substring on names only, so "sea" matches "Seaside Grill"; an
     * empty text matches every name, because contains("") is always true.
     */
    private void filter(String text) {
        ArrayList<String> filteredList = new ArrayList<>();

        for (String item : diningNameList) {
            if (item.toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }

        // Before the first list response there is no adapter, and nothing to narrow.
        if (mDiningAdapter != null) mDiningAdapter.filterList(filteredList);
    }

    /**
     * Entry point for search text; delegates to filter.
     */
    public void setsearch(String query) {
        filter(query);
    }

    // Cancel the pending dining list request when the view is destroyed
    @Override
    public void onDestroyView() {
        // The request started in onCreateView is cancelled here so its callback does not run
        // against a destroyed view.
        super.onDestroyView();
        if (diningNameList != null)
            dininglistapi.cancel();
    }
}
