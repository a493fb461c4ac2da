/*
 * Restyles each tab's custom view as it gains or loses selection and manages the sort code of tab
 * 2. Selecting tab 2 sets activity.sortOrders[2] to "3", each reselection toggles it between "3"
 * and "4", and leaving any tab resets it to "3"; after a select or reselect, fragment 2 gets the
 * new code and reloads. Every callback expects the custom views set in initData.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment.GoodsSearchFragment;

class SearchTabListener implements TabLayout.OnTabSelectedListener {
    final GoodsSearchActivity activity;

    SearchTabListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ImageView imageView = view.findViewById(R.id.ivTablayoutImage);
        // Selection always starts tab 2 at "3" with the heigh icon, whatever code it held before.
        if (tab.getPosition() == 2) {
            imageView.setImageResource(R.mipmap.heigh);
            activity.sortOrders[2]="3";
            // Replaces fragment 2's arguments with a bundle holding only the sort code, then
            // reloads it.
            Bundle bundle=new Bundle();
            bundle.putString("sort",activity.sortOrders[2]);
            ((Fragment) activity.fragments.get(2)).setArguments(bundle);
            ((GoodsSearchFragment) activity.fragments.get(2)).loadSearchResults();
        }
        TextView textView = view.findViewById(R.id.tvTablayoutTitle);
        textView.setTextColor(activity.getResources().getColor(R.color.text_red));
        LinearLayout linearLayout = view.findViewById(R.id.llTabLayoutBackLayout);
        linearLayout.setBackground(activity.getResources().getDrawable(R.drawable.background_shape_gradient, null));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Runs for whichever tab is left, so sortOrders[2] is "3" again before tab 2 is next
        // selected.
        activity.sortOrders[2]="3";
        View view = tab.getCustomView();
        ImageView imageView = view.findViewById(R.id.ivTablayoutImage);
        if (tab.getPosition() == 2)
            imageView.setImageResource(R.mipmap.pri);
        TextView textView = view.findViewById(R.id.tvTablayoutTitle);
        textView.setTextColor(activity.getResources().getColor(R.color.text_black));
        LinearLayout linearLayout = view.findViewById(R.id.llTabLayoutBackLayout);
        linearLayout.setBackground(null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        ImageView imageView = view.findViewById(R.id.ivTablayoutImage);
        if (tab.getPosition() == 2) {
            // Trace: selecting tab 2 gives "3"; tapping it again gives "4" and the low icon; a
            // third tap returns to "3" and heigh.
            if (activity.sortOrders[2].equals("3")){
                imageView.setImageResource(R.mipmap.low);
               activity.sortOrders[2]="4";
                Bundle bundle=new Bundle();
                bundle.putString("sort",activity.sortOrders[2]);
                ((Fragment) activity.fragments.get(2)).setArguments(bundle);
            }else{
                imageView.setImageResource(R.mipmap.heigh);
                activity.sortOrders[2]="3";
                Bundle bundle=new Bundle();
                bundle.putString("sort",activity.sortOrders[2]);
                ((Fragment) activity.fragments.get(2)).setArguments(bundle);
            }
            ((GoodsSearchFragment) activity.fragments.get(2)).loadSearchResults();
        }
    }
}
