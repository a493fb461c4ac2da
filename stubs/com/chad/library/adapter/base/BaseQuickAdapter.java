// Replacement of BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (com.chad.library.adapter.base),
// written from the app's calls only: a RecyclerView.Adapter over one item layout and a data list,
// with one header row, one footer row, an empty view and a load-more row at the end.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_HEADER = 0x111;
    private static final int TYPE_LOAD_MORE = 0x222;
    private static final int TYPE_FOOTER = 0x333;
    private static final int TYPE_EMPTY = 0x555;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;
    private static final int LOAD_FAIL = 3;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    // Public: the app's per-row click listeners, beside the adapters in their package, read these.
    public Context mContext;
    public List<T> mData;
    protected LayoutInflater mLayoutInflater;
    private final int layoutResId;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadStatus = LOAD_IDLE;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
        this.mData = new ArrayList<>();
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loadStatus = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /**
     * This stub redraws the whole list on each append, where BRVAH notifies only the inserted
     * range.
     */
    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        headerLayout.addView(header);
        notifyDataSetChanged();
        return headerLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(footer);
        footerLayout.addView(footer);
        notifyDataSetChanged();
        return footerLayout.getChildCount() - 1;
    }

    /** Shown instead of the rows while the data list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** Given again, the listener leaves an ended list ended; a new first page (setNewData) opens it. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.loadMoreEnable = true;
        this.recyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    /** The page asked for has arrived; the next time the list end shows, the listener is asked again. */
    public void loadMoreComplete() {
        loadStatus = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** No more pages: the load-more row shows the end and the listener is not asked again. */
    public void loadMoreEnd() {
        loadStatus = LOAD_END;
        notifyDataSetChanged();
    }

    /** The page asked for failed: the load-more row says so, and a tap on it asks the listener again. */
    public void loadMoreFail() {
        loadStatus = LOAD_FAIL;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int loadMoreCount() {
        return loadMoreListener != null && loadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return headerCount() + mData.size() + footerCount() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        int headers = headerCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        if (index < footerCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_LOAD_MORE;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_HEADER:
                detach(headerLayout);
                return createBaseViewHolder(headerLayout);
            case TYPE_FOOTER:
                detach(footerLayout);
                return createBaseViewHolder(footerLayout);
            case TYPE_EMPTY:
                detach(emptyLayout);
                return createBaseViewHolder(emptyLayout);
            case TYPE_LOAD_MORE:
                // This stub builds the load-more row in code, a spinner over a text view, where
                // BRVAH inflates it from its LoadMoreView layout.
                return createBaseViewHolder(createLoadMoreView(parent));
            default:
                return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
        }
    }

    /**
     * This stub always builds a plain BaseViewHolder and casts it to K, whereas BRVAH creates the
     * adapter's own holder subclass K by reflection.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private View createLoadMoreView(ViewGroup parent) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        layout.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView end = new TextView(parent.getContext());
        end.setGravity(Gravity.CENTER);
        layout.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_LOAD_MORE) {
            ViewGroup layout = (ViewGroup) holder.itemView;
            boolean stopped = loadStatus == LOAD_END || loadStatus == LOAD_FAIL;
            layout.getChildAt(0).setVisibility(stopped ? View.GONE : View.VISIBLE);
            layout.getChildAt(1).setVisibility(stopped ? View.VISIBLE : View.GONE);
            ((TextView) layout.getChildAt(1)).setText(loadStatus == LOAD_FAIL ? "加载失败，点击重试" : "没有更多了");
            layout.setOnClickListener(loadStatus != LOAD_FAIL ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMoreComplete();
                }
            });
            requestLoadMore();
        } else if (viewType != TYPE_HEADER && viewType != TYPE_FOOTER && viewType != TYPE_EMPTY) {
            convert(holder, mData.get(position - headerCount()));
        }
    }

    // The list end has come into view: ask for the next page once, outside the layout pass.
    private void requestLoadMore() {
        if (loadStatus != LOAD_IDLE || loadMoreListener == null) {
            return;
        }
        loadStatus = LOAD_LOADING;
        final RequestLoadMoreListener listener = loadMoreListener;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        };
        if (recyclerView != null) {
            recyclerView.post(request);
        } else {
            request.run();
        }
    }

    // In a staggered grid the header, footer, empty and load-more rows take the whole width.
    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int viewType = holder.getItemViewType();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if ((viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_EMPTY || viewType == TYPE_LOAD_MORE)
                && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /**
     * Unlike BRVAH, this stub sets no GridLayoutManager span lookup, so in a plain grid the
     * header, footer, empty and load-more rows each take one cell; only staggered grids get
     * full-span rows, in onViewAttachedToWindow.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }
}
