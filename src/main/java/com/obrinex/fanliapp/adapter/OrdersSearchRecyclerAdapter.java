/*
 * Lists saved search strings in the orders search history. Each row shows the text and gets two
 * click listeners built with this adapter and the string: one on the row body and one on its
 * delete control. Through the adapter they can reach the SearchActionListener given to
 * setListener.
 */
package com.obrinex.fanliapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;

public class OrdersSearchRecyclerAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public OrdersSearchRecyclerAdapter() {
        super(R.layout.item_orderssearch);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_search,item);
        // The row body and the delete view get separate listener objects, so selecting an entry
        // and deleting it stay distinct actions.
        helper.getView(R.id.layout_search_first).setOnClickListener(new OrdersSearchFirstListener(this,item));
        helper.getView(R.id.tv_search_delete).setOnClickListener(new OrdersSearchSecondListener(this,item));
    }
    public void setListener(SearchActionListener listener) {
        this.listener = listener;
    }
    public interface SearchActionListener {
        void onSearchSelected(String search);
        void onSearchDeleted(String search);
    }
    /**
     * Null until setListener is called.
     */
    SearchActionListener listener;
}
