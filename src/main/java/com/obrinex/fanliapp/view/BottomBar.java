/*
 * A three-tab bottom navigation bar (home, mall, myself) that swaps each tab's icon and label
 * color to show the selected tab and reports the chosen position to a TabSelectListener. The
 * constructor inflates layout_bottom_bar and fills the annotated fields through ButterKnife.
 * Callers must call bindClicks() so taps reach onClick, and must set the listener with
 * setiBottomBarChoose before any tab is selected, since selectTab calls it directly. onClick maps
 * each tab's container id to a position and goes through selectTab, the same path as selecting a
 * tab from code.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 自定义底部导航栏
 */

public class BottomBar extends FrameLayout implements View.OnClickListener{
    /**
     * Filled by ButterKnife.bind in the constructor through BottomBar_ViewBinding.
     */
    @BindView(R.id.bottom_bar_home_image)
    ImageView bottomBarHomeImage;
    @BindView(R.id.bottom_bar_home)
    RelativeLayout bottomBarHome;
    @BindView(R.id.bottom_bar_mall_image)
    ImageView bottomBarMallImage;
    @BindView(R.id.bottom_bar_mall)
    RelativeLayout bottomBarMall;
    @BindView(R.id.bottom_bar_myself_image)
    ImageView bottomBarMyselfImage;
    @BindView(R.id.bottom_bar_myself)
    RelativeLayout bottomBarMyself;
    @BindView(R.id.bottom_bar_home_labal)
    TextView bottomBarHomeLabal;
    @BindView(R.id.bottom_bar_mall_labal)
    TextView bottomBarMallLabal;
    @BindView(R.id.bottom_bar_myself_labal)
    TextView bottomBarMyselfLabal;

    /**
     * Called without a null check in selectTab.
     */
    private TabSelectListener tabListener;

    /**
     * Indexed by tab position, 0 home, 1 mall, 2 myself, matching the ids in onClick; normalIcons
     * uses the same order.
     */
    private int[] selectedIcons = {R.mipmap.tab_home_selected, R.mipmap.tab_mall_selected,
            R.mipmap.tab_myself_selected};
    private int[] normalIcons = {R.mipmap.tab_home_normal, R.mipmap.tab_mall_normal,
            R.mipmap.tab_myself_normal};

    public BottomBar(@NonNull Context context) {
        this(context,null);
    }

    public BottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        // Inflated without a parent, bound, then added as the only child of this frame.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_bar,null);
        ButterKnife.bind(this,view);
        addView(view);
    }

    /**
     * Until this runs, taps on the tabs do not reach onClick.
     */
    public BottomBar bindClicks() {
        bottomBarHome.setOnClickListener(this);
        bottomBarMall.setOnClickListener(this);
        bottomBarMyself.setOnClickListener(this);
        return this;
    }

    /**
     * 将底部tab重置为普通状态
     */
    public BottomBar resetTabs() {
        // All three tabs return to normal icons and the normal text color; selectTab relies on
        // this to clear the previous choice.
        bottomBarHomeImage.setImageResource(normalIcons[0]);
        bottomBarMallImage.setImageResource(normalIcons[1]);
        bottomBarMyselfImage.setImageResource(normalIcons[2]);
        bottomBarHomeLabal.setTextColor(getResources().getColor(R.color.bottom_bar_text_normal));
        bottomBarMallLabal.setTextColor(getResources().getColor(R.color.bottom_bar_text_normal));
        bottomBarMyselfLabal.setTextColor(getResources().getColor(R.color.bottom_bar_text_normal));
        return this;
    }

    @Override
    public void onClick(View v) {
        // A view id outside the three tab containers is ignored.
        switch (v.getId()) {
            case R.id.bottom_bar_home:
                selectTab(0);
                break;
            case R.id.bottom_bar_mall:
                selectTab(1);
                break;
            case R.id.bottom_bar_myself:
                selectTab(2);
                break;
            default:
                break;
        }
    }


    public interface TabSelectListener{
        public void onTabSelected(int position);
    }

    public void setiBottomBarChoose(TabSelectListener tabSelectListener){
        this.tabListener = tabSelectListener;
    }

    /**
     * Example: selectTab(1) resets all tabs, shows the selected mall icon, notifies the listener
     * with 1, then colors the mall label. An index outside 0 to 2 leaves every tab normal and
     * notifies no one.
     */
    public void selectTab(int index) {
        resetTabs();
        switch (index) {
            case 0:
                bottomBarHomeImage.setImageResource(selectedIcons[0]);
                tabListener.onTabSelected(0);
                bottomBarHomeLabal.setTextColor(getResources().getColor(R.color.bottom_bar_text_selected));
                break;
            case 1:
                bottomBarMallImage.setImageResource(selectedIcons[1]);
                tabListener.onTabSelected(1);
                bottomBarMallLabal.setTextColor(getResources().getColor(R.color.bottom_bar_text_selected));
                break;
            case 2:
                bottomBarMyselfImage.setImageResource(selectedIcons[2]);
                tabListener.onTabSelected(2);
                bottomBarMyselfLabal.setTextColor(getResources().getColor(R.color.bottom_bar_text_selected));
                break;
        }
    }
}
