/*
 * Serves pager pages from a list of fragments, taking each page title from the category at the
 * same position.
 */
package com.obrinex.fanliapp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

import java.util.List;

public class GoodsFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<ConfigGoodsClassifiesBean> classifies;

    public GoodsFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<ConfigGoodsClassifiesBean> classifies) {
        super(fm);
        this.fragments = fragments;
        this.classifies = classifies;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // classifies must hold at least as many entries as fragments, in matching order. A shorter
        // list throws when the pager asks for a title beyond its end.
        return classifies.get(position).getCname();
    }

}
