/*
 * Dialog pinned to the top of the screen that lists menu names with check flags. When its view is
 * torn down, it saves the checked names as one pipe-joined string and asks MainActivity to reload.
 * The two lists come in through the constructor and are held by reference, so the adapter and
 * onDestroyView both work on the caller's own lists. Taps on search and location close the
 * activity's menufragment and hand control back to MainActivity.
 */
package com.elbelix.tgl.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elbelix.tgl.R;
import com.elbelix.tgl.activity.MainActivity;
import com.elbelix.tgl.adapter.MenuListAdapter;
import com.elbelix.tgl.baseclass.BaseDialogFragment;
import com.elbelix.tgl.databinding.FragmentMenuFilterBinding;
import com.elbelix.tgl.utility.MyPrefs;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class MenuFilterFragment extends BaseDialogFragment {

    private FragmentMenuFilterBinding mFragmentMenuFilterBinding;
    private ArrayList<String> menuList = new ArrayList<>();
    /**
     * Same length and order as menuList: flag i says whether name i is checked.
     */
    private ArrayList<Boolean> menuCheckedList = new ArrayList<>();
    private MenuListAdapter mMenuAdapter;
    private ArrayList<String> menuFinalList = new ArrayList<>();
    private String selectedMenus = "";
    private CityFilterFragment cityfragment;

    public MenuFilterFragment() {

    }
    @SuppressLint("ValidFragment")
    public MenuFilterFragment(ArrayList<String> menuList, ArrayList<Boolean> menuCheckedList) {
        this.menuList = menuList;
        this.menuCheckedList = menuCheckedList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_theme_dim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFragmentMenuFilterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_filter, container, false);
        // More than five entries fix the card height at _170sdp. Five or fewer keep the layout's
        // own height.
        if (menuList.size() > 5) {
            mFragmentMenuFilterBinding.frgMenuFilterCardview.getLayoutParams().height = (int) getResources().getDimension(R.dimen._170sdp);
        }
        // Keeps the keyboard hidden when the dialog opens, together with clearing focus from the
        // search field.
        getDialog().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mFragmentMenuFilterBinding.actEdSearch.clearFocus();
        // A tap on the search field closes the activity's menu dialog and opens the keyboard
        // there, instead of editing inside this dialog.
        mFragmentMenuFilterBinding.actEdSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).menufragment.dismiss();
                ((MainActivity) getActivity()).showKeyboard();
            }
        });

        // After closing the dialog, forwards the tap to the activity's own location button.
        mFragmentMenuFilterBinding.actIvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).menufragment.dismiss();
                ((MainActivity) getActivity()).main_activity_binding.actIvLocation.performClick();
            }
        });

        mMenuAdapter = new MenuListAdapter(getActivity(), menuList, menuCheckedList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mFragmentMenuFilterBinding.frgLvMenu.setLayoutManager(mLayoutManager);
        mFragmentMenuFilterBinding.frgLvMenu.setAdapter(mMenuAdapter);

        mFragmentMenuFilterBinding.actIvDrawerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuFilterFragment.this.dismiss();
            }
        });


        return mFragmentMenuFilterBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.setCanceledOnTouchOutside(true);
            // Full width, content height, anchored to the top centre; a touch outside the dialog
            // closes it.
            dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reads the flags as they stand when the view goes away. For example, names A, B, C with
        // flags true, false, true give the final list A, C.
        for (int i = 0; i < menuCheckedList.size(); i++) {
            if (menuCheckedList.get(i)) {
                menuFinalList.add(menuList.get(i));
            }
        }
        // join the checked menus with "|"
        for (int i = 0; i < menuFinalList.size(); i++) {
            // No separator follows the last name, so A, C becomes "A|C". With nothing checked, the
            // loop does not run and selectedMenus stays an empty string.
            if (i == menuFinalList.size() - 1) {
                selectedMenus = selectedMenus.concat(menuFinalList.get(i));
            } else {
                selectedMenus = selectedMenus.concat(menuFinalList.get(i) + "|");
            }
        }

        // The joined string is saved before callApi runs, and the activity's drawer button is
        // reset to its normal background and icon.
        prefs.set(MyPrefs.keys.MENU_CHECKED, selectedMenus);
        ((MainActivity) getActivity()).main_activity_binding.actIvDrawerMenu.setBackground(getResources().getDrawable(R.drawable.toolbar_button_design));
        ((MainActivity) getActivity()).main_activity_binding.actIvDrawerMenu.setImageResource(R.drawable.ic_menu);
        ((MainActivity) getActivity()).callApi();
    }

}
