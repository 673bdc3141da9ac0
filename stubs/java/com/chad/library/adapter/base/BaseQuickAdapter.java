/*
 * Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x's BaseQuickAdapter: a RecyclerView adapter
 * over a list of items, one layout per item bound by convert(), with a header row and a footer row
 * (each a vertical stack of views), an empty view shown while there are no items, item and child
 * click listeners, and load-more: when the load-more row at the end gets bound, the listener is
 * asked for the next page; loadMoreComplete/End/Fail set what that row shows afterwards.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_IDLE;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the items (null means none) and resets load-more to idle. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            loadMoreStatus = LOAD_IDLE;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        // This stub redraws every row, where BRVAH notifies only the inserted range.
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // This stub redraws every row, where BRVAH notifies only the removed item.
        mData.remove(position);
        notifyDataSetChanged();
    }

    // ---- recycler view, header, footer, empty view

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void addHeaderView(View header) {
        headerLayout = addTo(headerLayout, header);
    }

    public void addFooterView(View footer) {
        footerLayout = addTo(footerLayout, footer);
    }

    /** Makes footer the only footer view. */
    public void setFooterView(View footer) {
        // This stub clears every footer view, unlike BRVAH, which replaces only the first footer
        // and keeps the rest.
        if (footerLayout != null) {
            footerLayout.removeAllViews();
        }
        addFooterView(footer);
    }

    private LinearLayout addTo(LinearLayout stack, View view) {
        if (stack == null) {
            stack = new LinearLayout(view.getContext());
            stack.setOrientation(LinearLayout.VERTICAL);
            stack.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        stack.addView(view);
        notifyDataSetChanged();
        return stack;
    }

    /** Inflates the empty view into the bound RecyclerView (bind it first). */
    public void setEmptyView(int layoutResId) {
        View empty = LayoutInflater.from(recyclerView.getContext())
                .inflate(layoutResId, recyclerView, false);
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(empty.getContext());
        }
        ViewGroup.LayoutParams lp = empty.getLayoutParams();
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.removeAllViews();
        emptyLayout.addView(empty);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadMoreStatus = LOAD_IDLE;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    /** Turns load-more off, then back on once the items turn out to overflow one screen. */
    public void disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false);
        // Without a bound RecyclerView this stub just leaves load-more off, where BRVAH throws. A
        // StaggeredGridLayoutManager also leaves it off here, though BRVAH checks that layout too.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (manager.findFirstCompletelyVisibleItemPosition() != 0
                        || manager.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()) {
                    setEnableLoadMore(true);
                }
            }
        });
    }

    /** The page arrived; the next time the load-more row is bound, the next page is asked for. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_IDLE);
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_END);
    }

    /** The page failed; tapping the load-more row asks again. */
    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        loadMoreStatus = status;
        if (getLoadMoreViewCount() > 0) {
            notifyItemChanged(getHeaderLayoutCount() + mData.size());
        }
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private void bindLoadMore(TextView row) {
        // This stub asks for the next page only when the load-more row itself is bound. BRVAH
        // checks on each bound position within its pre-load distance of the end.
        if (loadMoreStatus == LOAD_IDLE) {
            loadMoreStatus = LOAD_LOADING;
            final RequestLoadMoreListener listener = loadMoreListener;
            row.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMoreRequested();
                }
            });
        }
        row.setText(loadMoreStatus == LOAD_LOADING ? "正在加载中..."
                : loadMoreStatus == LOAD_FAIL ? "加载失败，请点我重试" : "没有更多数据");
    }

    // ---- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    void onChildClick(BaseViewHolder holder, View view) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view,
                    holder.getLayoutPosition() - getHeaderLayoutCount());
        }
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        int index = position - getHeaderLayoutCount();
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return index - mData.size() < getLoadMoreViewCount() ? LOADING_VIEW : FOOTER_VIEW;
    }

    /** The view type of the item at a data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detached(headerLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detached(footerLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detached(emptyLayout));
                break;
            case LOADING_VIEW:
                // The load-more row here is a plain TextView with one fixed text per state, unlike
                // BRVAH, whose row is inflated from its LoadMoreView layout.
                TextView row = new TextView(mContext);
                int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setGravity(Gravity.CENTER);
                row.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadMoreStatus == LOAD_FAIL) {
                            loadMoreStatus = LOAD_IDLE;
                            bindLoadMore((TextView) v);
                        }
                    }
                });
                holder = createBaseViewHolder(row);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                    holder.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    }
                });
        }
        holder.adapter = this;
        return holder;
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    /** In a grid, the header, footer, empty and load-more rows span the full width. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
