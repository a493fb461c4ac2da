/*
 * Shows the empty_collect layout and reports taps on its btn_go_look button through a
 * CollectListener held in a package-private field.
 */
package com.obrinex.fanliapp.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.fanliapp.R;

public class EmptyCollect extends FrameLayout {

    private View emptyView;

    /**
     * Read by CollectClickListener on each click; while null, taps are ignored.
     */
    CollectListener listener;

    public EmptyCollect(Context context) {
        this(context, null);
    }

    public EmptyCollect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns this for chaining; may be called after construction, since the field is read per
     * click.
     */
    public EmptyCollect setListener(CollectListener listener) {
        this.listener = listener;
        return this;
    }

    public EmptyCollect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_collect, null);
        emptyView.findViewById(R.id.btn_go_look).setOnClickListener(new CollectClickListener(this));
        addView(emptyView);
    }

    public interface CollectListener {
        void onClicked();
    }
}
