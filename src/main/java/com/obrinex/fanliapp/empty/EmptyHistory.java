/*
 * Shows the empty_history layout and reports taps on its btn_sure button through a HistoryListener
 * held in a package-private field.
 */
package com.obrinex.fanliapp.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.fanliapp.R;

public class EmptyHistory extends FrameLayout {

    private View emptyView;

    /**
     * Read by HistoryClickListener on each click; while null, taps are ignored.
     */
    HistoryListener listener;

    public EmptyHistory(Context context) {
        this(context, null);
    }

    public EmptyHistory(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns this for chaining; may be called any time after construction, since the field is
     * read per click.
     */
    public EmptyHistory setListener(HistoryListener listener) {
        this.listener = listener;
        return this;
    }

    public EmptyHistory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_history, null);
        emptyView.findViewById(R.id.btn_sure).setOnClickListener(new HistoryClickListener(this));
        addView(emptyView);
    }

    public interface HistoryListener {
        void onClicked();
    }
}
