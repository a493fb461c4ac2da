/*
 * Red-packet dialog with two panels: a closed packet, and an opened panel that shows the amount
 * and the receiving Alipay account. The amount comes from the arguments, and the account from the
 * stored user JSON parsed in onCreateView. Tapping the closed packet swaps the panels and notifies
 * the optional listener. Other views dismiss the dialog, notify the listener, or open the
 * withdrawal-record screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 红包弹框
 */
public class DialogRedPacket extends RxAppCompatDialogFragment {

    /**
     * Both values belong to this instance: the money comes from the arguments set by newInstance,
     * and the context is the hosting Activity, used by the Alipay branch.
     */
    private Context context;
    private String money;

    /**
     * The money is kept in the arguments under "money", which onCreateView reads back, so it
     * survives recreation of the fragment.
     */
    public static DialogRedPacket newInstance(Context context, String money) {
        DialogRedPacket fragment = new DialogRedPacket();
        Bundle args = new Bundle();
        args.putString("money", money);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callbacks for the two packet buttons. Both are optional, because the listener may never be
     * set.
     */
    public interface RedPacketListener {
        void onRootBtnClick();
        void onPressBtnClick();
    }

    /**
     * Set through setListener. While it is null, clicks only change this dialog.
     */
    private RedPacketListener listener;

    @BindView(R.id.dialog_redpacket_root_btn)
    ImageView dialogRedpacketRootBtn;
    @BindView(R.id.dialog_redpacket_root)
    RelativeLayout dialogRedpacketRoot;
    @BindView(R.id.dialog_redpacket_press_root_money)
    TextView dialogRedpacketPressRootMoney;
    @BindView(R.id.dialog_redpacket_press_root_account)
    TextView dialogRedpacketPressRootAccount;
    @BindView(R.id.dialog_redpacket_press_root_btn)
    ImageView dialogRedpacketPressRootBtn;
    @BindView(R.id.dialog_redpacket_press_root)
    LinearLayout dialogRedpacketPressRoot;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_red_packet, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        context = getActivity();
        // getArguments is non-null only for dialogs built with newInstance. A null money leaves
        // the text view empty.
        money = getArguments().getString("money");
        dialogRedpacketPressRootMoney.setText(money);
        // The stored user JSON is read through the hosting context. The account line is built from
        // its Alipay account.
        UserData userData = JSON.parseObject(UserPrefs.getUserData(context), UserData.class);
        // For example, an account of abc gives 红包已经打入abc的支付宝账户. A null account is printed as the
        // word null.
        dialogRedpacketPressRootAccount.setText("红包已经打入" + userData.getAlipayAccount() + "的支付宝账户");
        return rootView;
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
        // Full width, height taken from the content, and no window background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
    }

    @OnClick({R.id.dialog_redpacket_close, R.id.dialog_redpacket_root_btn, R.id.dialog_redpacket_alipay, R.id.dialog_redpacket_press_root, R.id.dialog_redpacket_press_root_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_redpacket_close:
                dismiss();
                break;
            case R.id.dialog_redpacket_root_btn:
                // 子根红包点击
                dialogRedpacketRoot.setVisibility(View.GONE);
                dialogRedpacketPressRoot.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onRootBtnClick();
                }
                break;
            case R.id.dialog_redpacket_press_root_btn:
                //父根红包点击
                if (listener != null) {
                    // This branch only notifies the listener; the dialog stays open.
                    listener.onPressBtnClick();
                }
                break;
            case R.id.dialog_redpacket_press_root:
                // A tap on the opened panel hides it and closes the dialog.
                dialogRedpacketPressRoot.setVisibility(View.GONE);
                dismiss();
                break;
            case R.id.dialog_redpacket_alipay:
                // The context is the hosting Activity, taken when the view is created. The dialog
                // stays open behind the new screen.
                ActivityNavigator.startWithdrawalRecordActivity((Activity) context);
                break;
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public DialogRedPacket setListener(RedPacketListener listener) {
        this.listener = listener;
        return this;
    }
}
