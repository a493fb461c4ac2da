/*
 * Shows one product popup. onCreateView fills the bound views from the static goods record and
 * labels the order button by platform id, and onStart stretches the window to full width.
 * onViewClicked routes each of four click ids to one action: dismissing, toggling the stored popup
 * preference, opening the matching shopping app, or opening the share dialog. ButterKnife binds
 * the views in onCreateView, and the unbinder releases them in onDestroyView.
 */
package com.obrinex.fanliapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.result.GoodsPopupResult;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * context and goods are static and set by newInstance; context is set again on attach and cleared
 * on detach. onCreateView needs newInstance to have run, and every instance sees the values from
 * the last call.
 */
public class DialogCommodity extends RxAppCompatDialogFragment {
    private static Context context;
    private static GoodsPopupResult goods;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.dialog_commodity_couponprice)
    TextView dialogCommodityCouponprice;
    @BindView(R.id.dialog_commodity_endprice)
    TextView dialogCommodityEndprice;
    @BindView(R.id.dialog_commodity_ispop_check)
    ImageView dialogCommodityIspopCheck;
    @BindView(R.id.dialog_commodity_onclick)
    TextView dialogCommodityOnclick;
    @BindView(R.id.dialog_commodity_price)
    TextView dialogCommodityPrice;
    @BindView(R.id.dialog_commodity_root)
    LinearLayout dialogCommodityRoot;
    @BindView(R.id.dialog_commodity_title)
    TextView dialogCommodityTitle;
    @BindView(R.id.dialog_commodity_tkmoney)
    TextView dialogCommodityTkmoney;
    @BindView(R.id.dialog_commodity_url)
    ImageView dialogCommodityUrl;

    public DialogCommodity() {
    }

    /**
     * Stores both arguments in the static fields before creating the fragment, so any instance
     * already created also starts reading the new goods.
     */
    public static DialogCommodity newInstance(Context context, GoodsPopupResult goodsPopupResult) {
        DialogCommodity.context = context;
        goods = goodsPopupResult;
        DialogCommodity dialog = new DialogCommodity();
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the static context with the one this fragment is actually attached to.
        DialogCommodity.context = context;
    }

    @Override
    public void onDetach() {
        // Cleared only while it still holds this fragment's context, so an instance attached later
        // keeps its own value.
        if (DialogCommodity.context == getContext()) {
            DialogCommodity.context = null;
        }
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View items = layoutInflater.inflate(R.layout.dialog_commodity, viewGroup, false);
        unbinder = ButterKnife.bind(this, items);
        // Glide loads the picture asynchronously into the image view, tied to the static context.
        com.bumptech.glide.Glide.with(context).load((goods.getItemPictUrl())).into(dialogCommodityUrl);
        dialogCommodityTitle.setText((goods.getItemTitle()));
        dialogCommodityPrice.setText((goods.getItemPrice()));
        // The coupon amount gets the yuan unit appended, so "5" is shown as "5元".
        dialogCommodityCouponprice.setText((goods.getCouponMoney()) + "元");
        dialogCommodityEndprice.setText((goods.getItemEndPrice()));
        dialogCommodityTkmoney.setText((goods.getTkMoney()));
        // Platform ids "1", "2" and "3" each get their own label; any other id keeps the label
        // from the layout.
        if ("1".equals(goods.getPlatformId())) {
            dialogCommodityOnclick.setText("打开手淘下单");
        } else if ("2".equals(goods.getPlatformId())) {
            dialogCommodityOnclick.setText("打开京东下单");
        } else if ("3".equals(goods.getPlatformId())) {
            dialogCommodityOnclick.setText("打开拼多多下单");
        }
        // Back presses and outside taps no longer dismiss the dialog, so the close button is the
        // way out.
        setCancelable(false);
        return items;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full width, height following the content, and no window background, so only the layout's
        // own drawing shows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }


    @OnClick({R.id.dialog_commodity_onclick, R.id.dialog_commodity_share, R.id.dialog_commodity_ispop_check, R.id.dialog_commodity_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_commodity_close:
                dismiss();
                return;

            case R.id.dialog_commodity_ispop_check:
                // Reads the stored flag and writes its inverse, then reads it again so the icon
                // matches the value just saved.
                UserHistoryStore.setGoodsPopupEnabled(context, !UserHistoryStore.isGoodsPopupEnabled(context));
                this.dialogCommodityIspopCheck.setImageResource(UserHistoryStore.isGoodsPopupEnabled(context) ? R.drawable.collect_down : R.drawable.collect_normal);
                return;

            case R.id.dialog_commodity_onclick:
                if ("1".equals(this.goods.getPlatformId())) {
                    ThirdPartyJumpUtil.openAlibcPage(context, this.goods.getOnClickUrl());
                    return;
                } else if ("2".equals(this.goods.getPlatformId())) {
                    // The JD and Pinduoduo branches cast the context to Activity, so those
                    // platforms need the fragment to be attached to an Activity.
                    ThirdPartyJumpUtil.openJd((Activity) context, this.goods.getOnClickUrl());
                    return;
                } else if (!"3".equals(this.goods.getPlatformId())) {
                    return;
                } else {
                    ThirdPartyJumpUtil.openPinduoduo(this.goods.getOnClickUrl(), (Activity) context);
                    return;
                }
            case R.id.dialog_commodity_share:
                // The price argument is passed as an empty string.
                BottomDialogShare.showShareDialog(context, this.goods.getOnShareUrl(), "", this.goods.getItemTitle(), this.goods.getItemPictUrl());
                return;
        }
    }
}
