/*
 * A horizontal toolbar container inflated from immerse_tool_bar. It has a background view carrying
 * a drop shadow, a title bar whose height can be set, and a frame that callers fill through
 * addContent. Each constructor goes through initView, which inflates the layout into this view,
 * looks up the three children and only then installs the shadow background that needs
 * backgroundView.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.view.shadow.ShadowConfig;
import com.obrinex.fanliapp.view.shadow.ShadowDrawable;

public final class ImmerseToolBar extends LinearLayout {

    private View backgroundView;
    private View titleBar;
    private FrameLayout contentContainer;

    public ImmerseToolBar(Context context) {
        this(context, null);
    }

    public ImmerseToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImmerseToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        // Passing this as root attaches the layout's children directly to the toolbar, and the
        // returned view is the toolbar itself.
        View view = inflate(getContext(), R.layout.immerse_tool_bar, this);
        backgroundView = view.findViewById(R.id.background_view);
        titleBar = view.findViewById(R.id.title_bar);
        contentContainer = (FrameLayout) view.findViewById(R.id.content_container);
        createShadow();
    }

    /* ********************************************** public methods ******************************************************* */

    public ImmerseToolBar setBackgroundRes(@DrawableRes int res) {
        // Replaces the shadow drawable installed in initView.
        backgroundView.setBackgroundResource(res);
        return this;
    }

    public ImmerseToolBar addContent(View view) {
        // Views stack in the FrameLayout in the order they are added.
        contentContainer.addView(view);
        return this;
    }

    public ImmerseToolBar setTitleBarHeight(int height) {
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Height in pixels; titleBar keeps its other layout params.
        params.height = height;
        titleBar.setLayoutParams(params);
        return this;
    }

    /* ********************** private methods ******************************************** */
    private void createShadow() {
        // 阴影效果
        ShadowConfig shadowConfig = new ShadowConfig()
                .setShadowColor(0x993AC8DA)
                .setShadowDy(ScreenUtil.dp2px(0.5f))
                .setShadowRadius(ScreenUtil.dp2px(3f))
                .setShadowSide(4096);

        ShadowDrawable shadowDrawable = new ShadowDrawable(shadowConfig, 0, 0f, 0f);

        // The drawable built from the config replaces any background backgroundView already had.
        ViewCompat.setBackground(backgroundView, shadowDrawable);
        // backgroundView is drawn in a software layer, so the shadow drawable renders without
        // hardware acceleration.
        ViewCompat.setLayerType(backgroundView, View.LAYER_TYPE_SOFTWARE, null);
    }

    private void setNeedTranslucent(boolean need) {
        // Clears the background, removing the shadow installed by createShadow.
        backgroundView.setBackgroundDrawable(null);
    }
}
