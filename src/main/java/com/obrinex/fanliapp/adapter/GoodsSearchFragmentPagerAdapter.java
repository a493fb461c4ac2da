/*
 * Serves search result pages from a list of fragments and builds a custom tab view for each
 * position. Position 2 is the only tab with an image. Position 0 is styled as selected when built,
 * so any later change of selection has to restyle the views returned here.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;

import java.util.List;

public class GoodsSearchFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private Context context;

    public GoodsSearchFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, Context context) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.context = context;
    }

    public View getTabView(int position) {
        // Inflating with a null root means the layout's own root layout parameters are not
        // applied.
        View v = LayoutInflater.from(context).inflate(R.layout.item_goods_tablayout_classify, null);
        ImageView tv = (ImageView) v.findViewById(R.id.ivTablayoutImage);
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTablayoutTitle);
        LinearLayout ll = (LinearLayout) v.findViewById(R.id.llTabLayoutBackLayout);

        // Only the third tab shows the back_up image; every other tab hides the image view
        // entirely.
        if (position == 2) {
            tv.setBackgroundResource(R.mipmap.back_up);
        } else {
            tv.setVisibility(View.GONE);
        }

        // titles must have an entry for every tab position requested.
        tvTitle.setText(titles.get(position));
        if (position == 0) {
            tvTitle.setTextColor(v.getResources().getColor(R.color.pdd_price));
            // The two-argument getDrawable needs API level 21 or higher.
            ll.setBackground(v.getResources().getDrawable(R.drawable.shape_classify_item, null));
        }
        return v;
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
