/*
 * Binds third-level category cells in the nested right-hand grid. Each cell loads getImgurl as a
 * bitmap through Glide, shows getSonName, and sends clicks to a ClassifyRightChildClickListener
 * holding this adapter and the item. The listener field holds the callback the parent adapter
 * installs through setListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifyThirdInfo;

public class ClassidfyRightChildRecyclerAdapter extends BaseQuickAdapter<SuperClassifyThirdInfo, BaseViewHolder> {
    private Context context;
    /**
     * Null until setListener is called.
     */
    OnChildInfoClickListener listener;

    public ClassidfyRightChildRecyclerAdapter(Context context) {
        super(R.layout.item_classify_right_child);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperClassifyThirdInfo item) {
        // Glide's request is bound to the stored context, not to the row view.
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
        bitmapRequestBuilder.load(item.getImgurl());
        bitmapRequestBuilder.into((ImageView) helper.getView(R.id.ivClassifyRightChild));
        helper.setText(R.id.tvClassifyRightChild, item.getSonName());

        helper.getView(R.id.llClassifyRightChild).setOnClickListener(new ClassifyRightChildClickListener(this, item));
    }

    public void setListener(OnChildInfoClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildInfoClickListener {
        void onInfoClick(SuperClassifyThirdInfo info);
    }
}
