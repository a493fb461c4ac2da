/*
 * Gives MVP fragments a shared lifecycle. onCreate creates and attaches the presenter,
 * onCreateView inflates and binds the layout, onActivityCreated builds the ActionBar and then
 * calls initData, and onDestroy detaches the presenter. The fragment callbacks run in that order,
 * so initData sees bound views, an attached presenter and a non-null actionBar.
 */
package com.obrinex.fanliapp.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.view.ActionBar;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment<V extends MvpView, P extends BasePresenter<V>> extends RxFragment {

    private P presenter;

    protected ActionBar actionBar;

    @NonNull
    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated unconditionally, so getLayoutId must return a real layout.
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract P createPresenter();

    protected void setupImmerseBar(ImmerseToolBar im){
        im.addContent(actionBar)
                .setBackgroundRes(R.color.theme_color_main)
                .setTitleBarHeight(ScreenUtil.getStatusBarHeight(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // actionBar exists only from this point on, so setupImmerseBar must not run before
        // onActivityCreated.
        actionBar = new ActionBar(getActivity());

        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The cast requires the concrete fragment to implement MvpView; otherwise it throws
        // ClassCastException.
        if (presenter != null) presenter.attachView((V) (MvpView) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // As in BaseActivity: after detach, presenter callbacks arriving later find no view.
        if (presenter != null) presenter.detachView();
    }

    public int dpToPx(float dpValue) {
        // Needs an attached activity for its display metrics. The result is truncated: for
        // example, 15dp at density 1.5 gives 22.5 and returns 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, this.getActivity().getResources().getDisplayMetrics());
    }
}
