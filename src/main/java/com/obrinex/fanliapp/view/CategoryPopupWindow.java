/*
 * Builds a screen-wide, focusable drop-down that lists category entries in a four-column grid. It
 * dims the host activity to half alpha as soon as it is constructed, not when it is shown.
 * Choosing an entry runs CategorySelectListener, which moves the passed pager and tab layout and
 * closes the window. The "all" view closes it through DismissClickListener.
 */
package com.obrinex.fanliapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.PopupWindowRecyclerAdapter;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

import java.util.List;

public class CategoryPopupWindow extends PopupWindow {

    private View contentView;
    private RecyclerView recyclerView;
    private Context context;


    public CategoryPopupWindow(final Activity context, List<ConfigGoodsClassifiesBean> data, ViewPager viewPager, MySlidingTabLayout mSlidingTabLayout) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.category_popup_window_layout, null);
        final int h = context.getWindowManager().getDefaultDisplay().getHeight();
        final int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Because the window is both focusable and outside-touchable, a touch outside it closes
        // it.
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        //设置背景透明度
        setBackgroundAlpha(0.5f);

        contentView.findViewById(R.id.category_all).setOnClickListener(new DismissClickListener(this));

        recyclerView = (RecyclerView) contentView.findViewById(R.id.category_recycler_view);
        // Four columns, scrolling vertically; the decoration below is given the same count of 4.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, dp2px(context, 10), true));
        PopupWindowRecyclerAdapter adapter = new PopupWindowRecyclerAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
        adapter.setListener(new CategorySelectListener(this, viewPager, mSlidingTabLayout));
    }


    /**
     * 在锚点下方显示
     */
    public void showAtAnchor(View anchor) {
        if (!this.isShowing()) {
            // Opens below the anchor, shifted right by half its layout width and up 43dp. At
            // density 2 the y offset is (int)(-86 + 0.5) = -85 px. A second call while the window
            // is showing closes it instead.
            this.showAsDropDown(anchor, anchor.getLayoutParams().width / 2, dp2px(context, -43));
        } else {
            this.dismiss();
        }
    }

    /**
     * dp转px
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest integer, e.g. 10dp
        // at density 1.75 gives 17.5 + 0.5 = 18.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 设置背景透明度
     */
    public void setBackgroundAlpha(float alpha) {
        // The cast holds because the constructor only accepts an Activity; the change applies to
        // the whole activity window.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(params);
    }
}
