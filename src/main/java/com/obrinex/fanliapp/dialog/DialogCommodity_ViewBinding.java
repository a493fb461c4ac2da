/*
 * Connects a DialogCommodity to its inflated views. The constructor looks up each required view,
 * writes it into the fragment's fields and attaches a click listener to four of them. It keeps
 * those four views so unbind can detach the listeners again. unbind clears every field it set and
 * may run only once per binding.
 */
package com.obrinex.fanliapp.dialog;

import com.obrinex.fanliapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogCommodity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that null is what marks the binding as cleared.
     */
    private DialogCommodity target;
    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View onclickView;
    private View shareView;
    private View popCheckView;
    private View closeView;

    /**
     * Each description string names the field or method and is used in the error raised when a
     * required view is missing or has the wrong type. An inflated layout lacking any of these ids
     * therefore fails here.
     */
    @UiThread
    public DialogCommodity_ViewBinding(DialogCommodity target, View source) {
        this.target = target;
        target.dialogCommodityUrl = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_url, "field 'dialogCommodityUrl'", ImageView.class);
        target.dialogCommodityTitle = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_title, "field 'dialogCommodityTitle'", TextView.class);
        target.dialogCommodityPrice = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_price, "field 'dialogCommodityPrice'", TextView.class);
        target.dialogCommodityCouponprice = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_couponprice, "field 'dialogCommodityCouponprice'", TextView.class);
        target.dialogCommodityEndprice = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_endprice, "field 'dialogCommodityEndprice'", TextView.class);
        target.dialogCommodityTkmoney = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_tkmoney, "field 'dialogCommodityTkmoney'", TextView.class);
        // The image field is filled from the dialog_commodity_ispop_icon view, while the clickable
        // toggle below is looked up by dialog_commodity_ispop_check.
        target.dialogCommodityIspopCheck = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_ispop_icon, "field 'dialogCommodityIspopCheck'", ImageView.class);
        target.dialogCommodityRoot = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_root, "field 'dialogCommodityRoot'", LinearLayout.class);
        // The order button is looked up once and serves both as the text field and as a click
        // target.
        View onclickView = Utils.findRequiredView(source, R.id.dialog_commodity_onclick, "field 'dialogCommodityOnclick' and method 'onViewClicked'");
        target.dialogCommodityOnclick = Utils.castView(onclickView, R.id.dialog_commodity_onclick, "field 'dialogCommodityOnclick'", TextView.class);
        this.onclickView = onclickView;
        // Each listener receives both this binding and the target fragment.
        onclickView.setOnClickListener(new CommodityClickOne(this, target));
        // 查找 dialog_commodity_share 在 Dialog 中的 id
        View shareView = Utils.findRequiredView(source, R.id.dialog_commodity_share, "method 'onViewClicked'");
        this.shareView=shareView;
        // 点击按钮 回调
        shareView.setOnClickListener(new CommodityClickTwo(this, target));
        // 查找  是否多弹窗 Dialog 中的 id
        View popCheckView = Utils.findRequiredView(source, R.id.dialog_commodity_ispop_check, "method 'onViewClicked'");
        this.popCheckView=popCheckView;
        // 点击按钮 回调
        popCheckView.setOnClickListener(new CommodityClickThree(this, target));
        // 查找 关闭 Dialog 中的 id
        View closeView = Utils.findRequiredView(source, R.id.dialog_commodity_close, "method 'onViewClicked'");
        this.closeView=closeView;
        // 点击按钮 回调
        closeView.setOnClickListener(new CommodityClickFour(this, target));
    }

    /**
     * Copies the target to a local and nulls the field first, so a second call throws instead of
     * clearing twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        DialogCommodity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.dialogCommodityUrl = null;
            target.dialogCommodityTitle = null;
            target.dialogCommodityPrice = null;
            target.dialogCommodityCouponprice = null;
            target.dialogCommodityEndprice = null;
            target.dialogCommodityTkmoney = null;
            target.dialogCommodityIspopCheck = null;
            target.dialogCommodityRoot = null;
            target.dialogCommodityOnclick = null;
            // Detaching the listeners drops the references they hold to the fragment, since each
            // was built with the target.
            this.onclickView.setOnClickListener(null);
            this.onclickView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.popCheckView.setOnClickListener(null);
            this.popCheckView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
        }
    }
}
