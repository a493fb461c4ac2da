/*
 * Shows the empty_orders layout and reports taps on its btn_orders_sure button through an
 * OrdersListener held in a package-private field.
 */
package com.obrinex.fanliapp.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.fanliapp.R;

public class EmptyOrders extends FrameLayout {

    private View emptyView;

    /**
     * Read by OrdersClickListener on each click; while null, taps are ignored.
     */
    OrdersListener listener;

    public EmptyOrders(Context context) {
        this(context, null);
    }

    public EmptyOrders(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns this for chaining; replacing the listener takes effect on the next tap, as the field
     * is read per click.
     */
    public EmptyOrders setListener(OrdersListener listener) {
        this.listener = listener;
        return this;
    }

    public EmptyOrders(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_orders, null);
        emptyView.findViewById(R.id.btn_orders_sure).setOnClickListener(new OrdersClickListener(this));
        addView(emptyView);
    }

    public interface OrdersListener {
        void onClicked();
    }
}
