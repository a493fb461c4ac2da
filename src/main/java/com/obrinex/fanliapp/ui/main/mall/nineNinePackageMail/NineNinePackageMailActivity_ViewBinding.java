/*
 * Assigns the four bound view fields of NineNinePackageMailActivity from a source view and nulls
 * them again in unbind. It installs no click listeners, because the activity sets its own in code.
 * target is cleared on the first unbind, so a second call throws.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

public class NineNinePackageMailActivity_ViewBinding implements Unbinder {
    private NineNinePackageMailActivity target;

    @UiThread
    public NineNinePackageMailActivity_ViewBinding(NineNinePackageMailActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has a different type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ImmerseToolBar.class);
        target.nineTabLayout = Utils.findRequiredViewAsType(source, R.id.nineTabLayout, "field 'nineTabLayout'", MySlidingTabLayout.class);
        target.ninePopupWindow = Utils.findRequiredViewAsType(source, R.id.ninePopupWindow, "field 'ninePopupWindow'", ImageView.class);
        target.ninePager = Utils.findRequiredViewAsType(source, R.id.ninePager, "field 'ninePager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NineNinePackageMailActivity target = this.target;
        // A null target means unbind already ran, so the call fails instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.nineTabLayout = null;
        target.ninePopupWindow = null;
        target.ninePager = null;
    }
}
