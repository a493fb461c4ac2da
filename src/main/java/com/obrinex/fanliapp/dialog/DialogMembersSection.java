/*
 * Shows a full-screen membership dialog whose picture is loaded from a URL and whose views pass
 * clicks to separate listener objects that are given this dialog. newInstance writes the context,
 * URL, subtitle and detail into static fields rather than into arguments. Those values are
 * therefore shared by every instance, and the most recent call decides what onCreateView loads.
 * onAttach and onDetach keep the static context pointing at the current host.
 */
package com.obrinex.fanliapp.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 会员专区弹框
 */
public class DialogMembersSection extends RxAppCompatDialogFragment {

    static Context context;
    private static String imageUrl;
    static String subtitle;
    static String detail;

    public static DialogMembersSection newInstance(Context context, String picUrl, String sub, String det){
        DialogMembersSection.context = context;
        imageUrl = picUrl;
        subtitle = sub;
        detail = det;
        return new DialogMembersSection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DialogMembersSection.context = context;
    }

    @Override
    public void onDetach() {
        // The field is cleared only if it still holds this fragment's context. A dialog that
        // attached in the meantime keeps its own context.
        if (DialogMembersSection.context == getContext()) {
            DialogMembersSection.context = null;
        }
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_members_section, container, false);
        //关闭暂不开通
        view.findViewById(R.id.dialog_members_section_unopened).setOnClickListener(new MembersSectionCloseListener(this));
        //加载开通图片
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        // The image is loaded as a Bitmap through the fragment itself, so it follows the
        // fragment's lifecycle.
        builder.load(imageUrl);
        builder.into((ImageView) view.findViewById(R.id.dialog_members_section_img));
        // The picture itself acts as the open button. The not-now view and the close view both go
        // to the close listener.
        view.findViewById(R.id.dialog_members_section_img).setOnClickListener(new MembersSectionOpenListener(this));
        //关闭
        view.findViewById(R.id.dialog_members_section_close).setOnClickListener(new MembersSectionCloseListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window fills the screen and its background drawable is removed, so only the layout's
        // own drawing shows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(null);
    }
}
