/*
 * Hands a fixed list of fragments to a ViewPager. getCount returns the list size and getItem
 * returns the fragment at the requested page index. The list reference is kept as given.
 */
package com.obrinex.fanliapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter {
	List<Fragment> fragments;
	
	public MyViewPagerAdapter(FragmentManager fm,List<Fragment> list) {
		super(fm);
		fragments=list;
	}


	@Override
	public int getCount() {
		return fragments.size();
	}
	    @Override  
	    public Fragment getItem(int arg0) {  
	    	return fragments.get(arg0);
	    }  
}
