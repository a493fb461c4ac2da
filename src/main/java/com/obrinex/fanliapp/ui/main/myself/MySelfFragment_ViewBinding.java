/*
 * Binds MySelfFragment's layout. The constructor finds each required child of source, casts it,
 * stores it in a fragment field and attaches a debouncing listener to eleven clickable views;
 * every one of these listeners calls onViewClicked. The clickable views are also kept in this
 * object's own fields so that unbind can remove their listeners. unbind clears every fragment
 * field and listener, and it may run only once because a second call throws. source must already
 * contain every id listed here.
 */
package com.obrinex.fanliapp.ui.main.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the fragment until unbind runs. A null target marks the binding as already cleared.
 */
public class MySelfFragment_ViewBinding implements Unbinder {
    private MySelfFragment target;

    /**
     * Each of these fields keeps one clickable view whose listener this binding set. This lets
     * unbind call setOnClickListener(null) on exactly those views.
     */
    private View view2131296660;
    private View view2131296681;
    private View view2131296679;
    private View view2131296670;
    private View view2131296674;
    private View view2131296677;
    private View view2131296672;
    private View view2131296671;
    private View view2131296673;
    private View view2131296676;
    private View view2131296976;

    /**
     * Must run on the UI thread. ButterKnife's Utils.findRequiredView throws IllegalStateException
     * when an id is missing from source, and castView throws when a view has the wrong type, so
     * any layout that lacks one of these ids fails here.
     */
    @UiThread
    public MySelfFragment_ViewBinding(final MySelfFragment target, View source) {
        this.target = target;

        // A single local is reused for each clickable lookup, so that each view in turn can be
        // cast into its fragment field and saved for unbind.
        View view;
        // If the lookup fails, the description string in each call appears in the exception
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fragment_main, "field 'toolbar'", ImmerseToolBar.class);
        target.fragmentMyselfRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_myself_refresh, "field 'fragmentMyselfRefresh'", SwipeRefreshLayout.class);
        target.fragmentMyselfAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_myself_avatar, "field 'fragmentMyselfAvatar'", RoundedImageView.class);
        target.fragmentMyselfNick = Utils.findRequiredViewAsType(source, R.id.fragment_myself_nick, "field 'fragmentMyselfNick'", TextView.class);
        target.fragmentMyselfId = Utils.findRequiredViewAsType(source, R.id.fragment_myself_id, "field 'fragmentMyselfId'", TextView.class);
        target.fragmentMyselfBalance = Utils.findRequiredViewAsType(source, R.id.fragment_myself_balance, "field 'fragmentMyselfBalance'", TextView.class);
        target.fragmentMyselfYesterday = Utils.findRequiredViewAsType(source, R.id.fragment_myself_yesterday, "field 'fragmentMyselfYesterday'", TextView.class);
        target.fragmentMyselfAll = Utils.findRequiredViewAsType(source, R.id.fragment_myself_all, "field 'fragmentMyselfAll'", TextView.class);
        // Every clickable view follows a fixed pattern: find it, cast it into the fragment field,
        // save it in a view field, then attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.fragment_myself_user, "field 'fragmentMyselfUser' and method 'onViewClicked'");
        target.fragmentMyselfUser = Utils.castView(view, R.id.fragment_myself_user, "field 'fragmentMyselfUser'", FrameLayout.class);
        view2131296681 = view;
        // Passing this binding and the target lets each listener call target.onViewClicked(view)
        // with the clicked view itself.
        view.setOnClickListener(new UserClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_overview, "field 'fragmentMyselfOverview' and method 'onViewClicked'");
        target.fragmentMyselfOverview = Utils.castView(view, R.id.fragment_myself_overview, "field 'fragmentMyselfOverview'", LinearLayout.class);
        view2131296679 = view;
        view.setOnClickListener(new OverviewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_collect, "field 'fragmentMyselfCollect' and method 'onViewClicked'");
        target.fragmentMyselfCollect = Utils.castView(view, R.id.fragment_myself_collect, "field 'fragmentMyselfCollect'", LinearLayout.class);
        view2131296670 = view;
        view.setOnClickListener(new CollectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_history, "field 'fragmentMyselfHistory' and method 'onViewClicked'");
        target.fragmentMyselfHistory = Utils.castView(view, R.id.fragment_myself_history, "field 'fragmentMyselfHistory'", LinearLayout.class);
        view2131296674 = view;
        view.setOnClickListener(new HistoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_myorders, "field 'fragmentMyselfMyorders' and method 'onViewClicked'");
        target.fragmentMyselfMyorders = Utils.castView(view, R.id.fragment_myself_myorders, "field 'fragmentMyselfMyorders'", LinearLayout.class);
        view2131296677 = view;
        view.setOnClickListener(new MyOrdersClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_group, "field 'fragmentMyselfGroup' and method 'onViewClicked'");
        target.fragmentMyselfGroup = Utils.castView(view, R.id.fragment_myself_group, "field 'fragmentMyselfGroup'", LinearLayout.class);
        view2131296672 = view;
        view.setOnClickListener(new GroupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_fans, "field 'fragmentMyselfFans' and method 'onViewClicked'");
        target.fragmentMyselfFans = Utils.castView(view, R.id.fragment_myself_fans, "field 'fragmentMyselfFans'", LinearLayout.class);
        view2131296671 = view;
        view.setOnClickListener(new FansClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_grouporders, "field 'fragmentMyselfGrouporders' and method 'onViewClicked'");
        target.fragmentMyselfGrouporders = Utils.castView(view, R.id.fragment_myself_grouporders, "field 'fragmentMyselfGrouporders'", LinearLayout.class);
        view2131296673 = view;
        view.setOnClickListener(new GroupOrdersClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fragment_myself_invite, "field 'fragmentMyselfInvite' and method 'onViewClicked'");
        target.fragmentMyselfInvite = Utils.castView(view, R.id.fragment_myself_invite, "field 'fragmentMyselfInvite'", LinearLayout.class);
        view2131296676 = view;
        view.setOnClickListener(new InviteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.personal_center_icon_show_hidden, "field 'personalCenterIconShowHidden' and method 'onViewClicked'");
        target.personalCenterIconShowHidden = Utils.castView(view, R.id.personal_center_icon_show_hidden, "field 'personalCenterIconShowHidden'", LinearLayout.class);
        view2131296976 = view;
        view.setOnClickListener(new IconShowHiddenClickListener(this, target));
        // personalImage is display only, so it gets a typed lookup and no listener.
        target.personalImage = Utils.findRequiredViewAsType(source, R.id.personal_image, "field 'personalImage'", ImageView.class);
        // The account_merge view is looked up only for its click. No fragment field receives it,
        // so the view field alone keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.account_merge, "method 'onViewClicked'");
        view2131296660 = view;
        view.setOnClickListener(new ClickTargetListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local and then nulling the field means any second unbind sees null
        // and throws instead of touching views that are already cleared.
        MySelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen bound fragment fields are nulled, so the fragment holds no views after
        // unbind.
        target.toolbar = null;
        target.fragmentMyselfRefresh = null;
        target.fragmentMyselfAvatar = null;
        target.fragmentMyselfNick = null;
        target.fragmentMyselfId = null;
        target.fragmentMyselfBalance = null;
        target.fragmentMyselfYesterday = null;
        target.fragmentMyselfAll = null;
        target.fragmentMyselfUser = null;
        target.fragmentMyselfOverview = null;
        target.fragmentMyselfCollect = null;
        target.fragmentMyselfHistory = null;
        target.fragmentMyselfMyorders = null;
        target.fragmentMyselfGroup = null;
        target.fragmentMyselfFans = null;
        target.fragmentMyselfGrouporders = null;
        target.fragmentMyselfInvite = null;
        target.personalCenterIconShowHidden = null;
        target.personalImage = null;

        // Listeners are detached in the same order they were set. Each view field is nulled only
        // after its listener is removed, because that field is the only path to the view.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296679.setOnClickListener(null);
        view2131296679 = null;
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
    }
}
