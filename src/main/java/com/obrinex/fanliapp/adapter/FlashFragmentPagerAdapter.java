/*
 * Serves pager pages straight from a fixed list of fragments, which is held by reference, with one
 * page per list entry.
 */
package com.obrinex.fanliapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FlashFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FlashFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
