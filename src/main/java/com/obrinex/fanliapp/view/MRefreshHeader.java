/*
 * A pull-to-refresh header for SmartRefreshLayout that scales a single icon while the user drags
 * and plays a frame animation while refreshing. The refresh layout drives it through the
 * RefreshHeader callbacks: onMoving scales the icon, onStateChanged swaps in the loading animation
 * when the state becomes Refreshing, and onFinish stops any running animation so the header can
 * close at once. Several other callbacks are left empty.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrinex.fanliapp.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MRefreshHeader extends LinearLayout implements RefreshHeader {
    private AnimationDrawable refreshAnimation;
    private AnimationDrawable pullAnimation;
    private ImageView iconView;

    /**
     * @param context Context
     */

    public MRefreshHeader(Context context) {
        this(context, null);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRefreshHeader(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates refresh_header into this layout; iconView is the only child used later.
        View view = View.inflate(context, R.layout.refresh_header, this);
        iconView = (ImageView) view.findViewById(R.id.iv_cycle);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }//真实的视图就是自己，不能返回null

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the dragged content.
        return SpinnerStyle.Translate;
    }//指定为平移，不能null

    @Override
    public void setPrimaryColors(int... colors) {//获取主题颜色
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {//初始化

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {//手指拖动下拉
        // The scale follows the drag fraction up to the full header height: at percent 0.5 the
        // icon is half size. From percent 1 onward the icon keeps the last scale set below 1.
        if (percent < 1) {
            iconView.setScaleX(percent);
            iconView.setScaleY(percent);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {//释放的时候
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {//释放刷新的时候

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {//刷新完成，返回延迟时间
        // The null checks cover a finish that comes before any Refreshing state has assigned
        // refreshAnimation.
        if (refreshAnimation != null && refreshAnimation.isRunning()) {
            refreshAnimation.stop();
        }
        if (pullAnimation != null && pullAnimation.isRunning()) {
            pullAnimation.stop();
        }
        // A delay of 0 lets the layout close the header right away.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {//水平挤压过程

    }

    @Override
    public boolean isSupportHorizontalDrag() {//true = 支持水平拖动  false = 不支持
        // Reports to the refresh layout that horizontal drag is not supported.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {//状态改变
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                break;
            case Refreshing:
                // refresh_loading must be an animation-list drawable, because getDrawable() is
                // cast to AnimationDrawable and then started.
                iconView.setImageResource(R.drawable.refresh_loading);
                refreshAnimation = (AnimationDrawable) iconView.getDrawable();
                refreshAnimation.start();
                break;
            case ReleaseToRefresh:
                break;
        }
    }
}
