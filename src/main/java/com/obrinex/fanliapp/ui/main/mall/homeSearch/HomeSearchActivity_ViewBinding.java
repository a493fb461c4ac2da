/*
 * Connects HomeSearchActivity's @BindView fields and its onViewClicked handler to the views of a
 * layout, for ButterKnife. The constructor looks up each required view by id, casts it to the
 * field's type and, for the seven clickable views, attaches a debouncing listener that forwards
 * the click to onViewClicked. unbind reverses this by nulling the activity's fields and detaching
 * those listeners, and may run only once per binding.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.obrinex.fanliapp.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private HomeSearchActivity target;
    /**
     * Clickable views kept so unbind can remove their listeners after the activity's fields are
     * nulled.
     */
    private View searchDeleteView;
    private View homeSearchClearView;
    private View homeSearchSearchView;
    private View homeSearchReturnView;
    private View searchTmTbView;
    private View searchJdView;
    private View searchPddView;

    @UiThread
    public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, with the quoted description in its message, when source
        // lacks the id or the view has another type.
        target.linearActionbar = Utils.findRequiredViewAsType(source, R.id.linear_actionbar, "field 'linearActionbar'", LinearLayout.class);
        View view;
        // Each clickable view is fetched once, cast for its field, saved for unbind and given its
        // own listener, so one View object serves all three uses.
        view = Utils.findRequiredView(source, R.id.search_delete, "field 'searchDelete' and method 'onViewClicked'");
        target.searchDelete = Utils.castView(view, R.id.search_delete, "field 'searchDelete'", ImageView.class);
        searchDeleteView = view;
        // Each listener class only calls target.onViewClicked; the clicked view's id picks the
        // branch there.
        view.setOnClickListener(new SearchDeleteClickListener(this, target));
        target.historySearch = Utils.findRequiredViewAsType(source, R.id.history_search, "field 'historySearch'", LabelsView.class);
        target.everySearch = Utils.findRequiredViewAsType(source, R.id.every_search, "field 'everySearch'", LabelsView.class);
        target.homeSearchEdit = Utils.findRequiredViewAsType(source, R.id.home_search_edit, "field 'homeSearchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.home_search_clear, "field 'homeSearchClear' and method 'onViewClicked'");
        target.homeSearchClear = Utils.castView(view, R.id.home_search_clear, "field 'homeSearchClear'", ImageView.class);
        homeSearchClearView = view;
        view.setOnClickListener(new HomeSearchClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.home_search_search, "field 'homeSearchSearch' and method 'onViewClicked'");
        target.homeSearchSearch = Utils.castView(view, R.id.home_search_search, "field 'homeSearchSearch'", TextView.class);
        homeSearchSearchView = view;
        view.setOnClickListener(new HomeSearchSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.home_search_return, "field 'homeSearchReturn' and method 'onViewClicked'");
        target.homeSearchReturn = Utils.castView(view, R.id.home_search_return, "field 'homeSearchReturn'", ImageView.class);
        homeSearchReturnView = view;
        view.setOnClickListener(new HomeSearchReturnClickListener(this, target));
        // detailView fields are typed as plain View, so no cast is needed.
        target.detailView1 = Utils.findRequiredView(source, R.id.detailView1, "field 'detailView1'");
        view = Utils.findRequiredView(source, R.id.searchTmTb, "field 'searchTmTb' and method 'onViewClicked'");
        target.searchTmTb = Utils.castView(view, R.id.searchTmTb, "field 'searchTmTb'", LinearLayout.class);
        searchTmTbView = view;
        view.setOnClickListener(new SearchTmTbClickListener(this, target));
        target.detailView2 = Utils.findRequiredView(source, R.id.detailView2, "field 'detailView2'");
        view = Utils.findRequiredView(source, R.id.searchJd, "field 'searchJd' and method 'onViewClicked'");
        target.searchJd = Utils.castView(view, R.id.searchJd, "field 'searchJd'", LinearLayout.class);
        searchJdView = view;
        view.setOnClickListener(new SearchJdClickListener(this, target));
        target.detailView3 = Utils.findRequiredView(source, R.id.detailView3, "field 'detailView3'");
        view = Utils.findRequiredView(source, R.id.searchPdd, "field 'searchPdd' and method 'onViewClicked'");
        target.searchPdd = Utils.castView(view, R.id.searchPdd, "field 'searchPdd'", LinearLayout.class);
        searchPddView = view;
        view.setOnClickListener(new SearchPddClickListener(this, target));
        target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views.
        target.linearActionbar = null;
        target.searchDelete = null;
        target.historySearch = null;
        target.everySearch = null;
        target.homeSearchEdit = null;
        target.homeSearchClear = null;
        target.homeSearchSearch = null;
        target.homeSearchReturn = null;
        target.detailView1 = null;
        target.searchTmTb = null;
        target.detailView2 = null;
        target.searchJd = null;
        target.detailView3 = null;
        target.searchPdd = null;
        target.historyLl = null;

        // Removing the listeners drops the reference from each view to the activity that the
        // listener holds.
        searchDeleteView.setOnClickListener(null);
        searchDeleteView = null;
        homeSearchClearView.setOnClickListener(null);
        homeSearchClearView = null;
        homeSearchSearchView.setOnClickListener(null);
        homeSearchSearchView = null;
        homeSearchReturnView.setOnClickListener(null);
        homeSearchReturnView = null;
        searchTmTbView.setOnClickListener(null);
        searchTmTbView = null;
        searchJdView.setOnClickListener(null);
        searchJdView = null;
        searchPddView.setOnClickListener(null);
        searchPddView = null;
    }
}
