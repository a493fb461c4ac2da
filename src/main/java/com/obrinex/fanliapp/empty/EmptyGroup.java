/*
 * Shows the empty_group layout and routes taps on its two buttons to the two methods of one
 * GroupListener.
 */
package com.obrinex.fanliapp.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.fanliapp.R;

public class EmptyGroup extends FrameLayout {

    private View emptyView;

    /**
     * Shared by both click forwarders and read on each click; while null, taps on either button
     * are ignored.
     */
    GroupListener listener;

    public EmptyGroup(Context context) {
        this(context, null);
    }

    public EmptyGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns this for chaining; a null argument silences both buttons.
     */
    public EmptyGroup setListener(GroupListener listener) {
        this.listener = listener;
        return this;
    }

    public EmptyGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_group, null);
        // btn_looking_group feeds onSecondClicked even though it is wired first.
        emptyView.findViewById(R.id.btn_looking_group).setOnClickListener(new GroupSecondClickListener(this));
        emptyView.findViewById(R.id.btn_friend_first).setOnClickListener(new GroupFirstClickListener(this));
        addView(emptyView);
    }

    public interface GroupListener {
        void onFirstClicked();

        void onSecondClicked();
    }
}
