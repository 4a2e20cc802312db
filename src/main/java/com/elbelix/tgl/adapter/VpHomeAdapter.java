/*
 * Feeds a view pager its pages and tab titles from two lists filled side by side, so the page and
 * title at each index always belong together; the pager reads count, pages and titles only from
 * these lists.
 */
package com.elbelix.tgl.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VpHomeAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> tabNames = new ArrayList<>();

    public VpHomeAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragmentTabName(Fragment fragment, String tabName) {
        fragments.add(fragment);
        tabNames.add(tabName);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames.get(position);
    }
}
