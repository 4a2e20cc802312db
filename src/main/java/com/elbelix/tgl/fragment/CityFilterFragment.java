/*
 * Shows a dimmed dialog at the top of the screen listing cities with check flags, and turns the
 * checked ones into a saved filter when the dialog's view is torn down. City names and their
 * Boolean flags are two parallel lists given to the constructor and passed to CityAdapter.
 * onDestroyView joins the checked names with "|" into CITY_CHECKED in prefs. It then restores
 * MainActivity's location button and calls its callApi. Tapping the search box or the drawer
 * button first dismisses this dialog through MainActivity's cityfragment, then hands off to the
 * activity.
 */
package com.elbelix.tgl.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.adapter.CityAdapter;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentCityFilterBinding;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;

/**
 * Lint's ValidFragment check is muted because of the argument constructor; a fragment recreated by
 * the system goes through the empty constructor and starts with empty lists.
 */
@SuppressLint("ValidFragment")
public class CityFilterFragment extends BaseDialogFragment {
    private FragmentCityFilterBinding mFragmentCityFilterBinding;
    private CityAdapter mCityAdapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<String> item = new ArrayList<> ();
    private ArrayList<Boolean> cityCheckedList = new ArrayList<Boolean> ();
    private ArrayList<String> cityFinalList = new ArrayList<> ();
    private String str = "";

    public CityFilterFragment() {
    }

    /**
     * Both lists must be the same length and aligned by index: flag i belongs to city name i,
     * which onDestroyView relies on.
     */
    public CityFilterFragment(ArrayList<String> list, ArrayList<Boolean> cityChecked) {
        this.item = list;
        this.cityCheckedList = cityChecked;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setStyle ( STYLE_NORMAL, R.style.dialog_theme_dim );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentCityFilterBinding = DataBindingUtil.inflate ( inflater, R.layout.fragment_city_filter, container, false );
        // Keeps the keyboard hidden when the dialog opens; clearFocus keeps the search box from
        // taking focus.
        getDialog ().getWindow ().setSoftInputMode ( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
        mFragmentCityFilterBinding.actEdSearch.clearFocus ();

        mFragmentCityFilterBinding.actEdSearch.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity ()).cityfragment.dismiss ();
                ((MainActivity) getActivity ()).showKeyboard ();
            }
        } );

        // Closes the dialog first, then replays a click on the activity's own drawer button.
        mFragmentCityFilterBinding.actIvDrawerMenu.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity ()).cityfragment.dismiss ();
                ((MainActivity) getActivity ()).main_activity_binding.actIvDrawerMenu.performClick ();

            }
        } );

        // onDestroyView reads cityCheckedList for the checks, so the saved filter reflects only
        // flags changed in that list object.
        mCityAdapter = new CityAdapter ( getActivity (), item, cityCheckedList );
        mLayoutManager = new LinearLayoutManager ( getActivity () );
        mFragmentCityFilterBinding.frgLvCity.setLayoutManager ( mLayoutManager );
        mFragmentCityFilterBinding.frgLvCity.setAdapter ( mCityAdapter );

        mFragmentCityFilterBinding.actIvLocation.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs onDestroyView, which saves the checked cities and reloads the
                // activity's data.
                dismiss ();
            }
        } );
        return mFragmentCityFilterBinding.getRoot ();
    }


    @Override
    public void onStart() {
        super.onStart ();
        Dialog dialog = getDialog ();
        if (dialog != null) {
            dialog.getWindow ().setLayout ( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            // Tapping outside also dismisses, which likewise reaches onDestroyView and saves the
            // filter.
            dialog.setCanceledOnTouchOutside ( true );
            dialog.getWindow ().setGravity ( Gravity.TOP | Gravity.CENTER_HORIZONTAL );
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView ();
        // Keeps names whose flag is true: names ["A","B","C"] with flags [true,false,true] give
        // cityFinalList ["A","C"].
        for (int i = 0; i < cityCheckedList.size (); i++) {
            if (cityCheckedList.get ( i ) == true) {
                cityFinalList.add ( item.get ( i ) );
            }
        }
        // Joins with "|" between items and none after the last, starting from the empty str:
        // ["A","C"] gives "A|C", and no checks give "".
        for (int i = 0; i < cityFinalList.size (); i++) {
            if (i == cityFinalList.size () - 1) {
                str = str.concat ( cityFinalList.get ( i ) );
            } else
                str = str.concat ( cityFinalList.get ( i ) + "|" );
        }


        // Saved even when empty, so clearing every check clears the filter that ClubFragment reads
        // from this key.
        prefs.set ( MyPrefs.keys.CITY_CHECKED, str );

        ((MainActivity) getActivity ()).main_activity_binding.actIvLocation.setBackground ( getResources ().getDrawable ( R.drawable.toolbar_button_design ) );
        ((MainActivity) getActivity ()).main_activity_binding.actIvLocation.setImageResource ( R.drawable.ic_location );
        ((MainActivity) getActivity ()).callApi ();


    }


}
