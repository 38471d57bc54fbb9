// Stand-in for BRVAH's BaseQuickAdapter (com.chad.library:BaseRecyclerViewAdapterHelper): RecyclerView adapter with header/footer views and load-more.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.seller.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter positions: an optional header row (one LinearLayout holding every header view), then the
 * data rows, then an optional footer row, then the load-more row. Positions handed to click
 * listeners are data indexes (adapter position less the header row).
 * <p>
 * Load-more: once a RequestLoadMoreListener is set and the list holds data, a load-more row ends
 * the list. When it is bound it asks the listener for the next page (once, until loadMoreComplete).
 * loadMoreEnd shows "no more" and stops asking; setEnableLoadMore(false) removes the row until it
 * is enabled again; loadMoreFail shows the failure and asks again when the row is tapped;
 * setNewData starts over.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_END = 3;
    private static final int STATUS_FAIL = 4;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    // ---- data

    public List<T> getData() {
        return mData;
    }

    /** The data item at a data index, or null outside the list. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() + getHeaderLayoutCount() - 1);
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void add(int position, T item) {
        addData(position, item);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /** Replaces the item at a data index. */
    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /** Removes the item at a data index. */
    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    /** The first item added to an empty list also brings the load-more row: redraw all. */
    private void compatibilityDataSizeChanged(int size) {
        if (mData.size() == size) {
            notifyDataSetChanged();
        }
    }

    // ---- header and footer

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        addHeaderView(header, -1);
    }

    /** Adds a view to the header row at index (-1: last). */
    public void addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newWrapLayout(header.getContext());
        }
        int childCount = mHeaderLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detach(header);
        mHeaderLayout.addView(header, index);
        if (childCount == 0) {
            notifyItemInserted(0);
        }
    }

    /** Puts header as the first view of the header row, in place of the one there. */
    public void setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            addHeaderView(header, 0);
        } else {
            mHeaderLayout.removeViewAt(0);
            detach(header);
            mHeaderLayout.addView(header, 0);
        }
    }

    /** Adds a view to the footer row at index (-1: last). */
    public void addFooterView(View footer, int index) {
        if (mFooterLayout == null) {
            mFooterLayout = newWrapLayout(footer.getContext());
        }
        int childCount = mFooterLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detach(footer);
        mFooterLayout.addView(footer, index);
        if (childCount == 0) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    public void addFooterView(View footer) {
        addFooterView(footer, -1);
    }

    private static LinearLayout newWrapLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mNextLoadEnable = true;
        mLoading = false;
    }

    /** As setOnLoadMoreListener(listener); the request is posted on recyclerView, out of the layout pass. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        this.mRecyclerView = recyclerView;
    }

    public int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreStatus != STATUS_END) {
            return 0;
        }
        return mData.size() == 0 ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    public boolean isLoading() {
        return mLoading;
    }

    /** Turns the load-more row on or off. */
    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        mNextLoadEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        } else if (newCount == 1) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** The page asked for has arrived: the next bind of the load-more row asks again. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** No more pages: the row says so and no more requests are made. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = false;
        mLoadMoreStatus = STATUS_END;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** The page asked for failed: the row says so, and a tap on it asks again. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private void autoLoadMore(View loadMoreView) {
        if (getLoadMoreViewCount() == 0 || mLoadMoreStatus != STATUS_DEFAULT || mLoading) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        mLoading = true;
        // posted, as the listener may change the data while the RecyclerView lays out
        (mRecyclerView != null ? mRecyclerView : loadMoreView).post(new Runnable() {
            @Override
            public void run() {
                if (mRequestLoadMoreListener != null) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    private void bindLoadMoreView(final TextView view) {
        view.setOnClickListener(null);
        switch (mLoadMoreStatus) {
            case STATUS_END:
                view.setText(R.string.stubs_load_more_end);
                break;
            case STATUS_FAIL:
                view.setText(R.string.stubs_load_more_fail);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLoadMoreStatus = STATUS_DEFAULT;
                        bindLoadMoreView(view);
                        autoLoadMore(view);
                    }
                });
                break;
            default:
                view.setText(R.string.stubs_load_more_loading);
                break;
        }
    }

    // ---- click listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int index = position - headerCount;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        index -= mData.size();
        if (index < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /** The view type of a data row (data index). */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** Whether a view type is one of the adapter's own rows (header, footer, load-more). */
    protected boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                detach(mHeaderLayout);
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                detach(mFooterLayout);
                holder = createBaseViewHolder(mFooterLayout);
                break;
            case LOADING_VIEW:
                TextView loadMoreView = new TextView(mContext);
                loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                loadMoreView.setGravity(Gravity.CENTER);
                int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                loadMoreView.setPadding(padding, padding, padding, padding);
                holder = createBaseViewHolder(loadMoreView);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                break;
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final BaseViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView((TextView) holder.itemView);
                autoLoadMore(holder.itemView);
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    /** Header, footer and load-more rows span every column of a grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof android.support.v7.widget.GridLayoutManager) {
            final android.support.v7.widget.GridLayoutManager gridManager =
                    (android.support.v7.widget.GridLayoutManager) manager;
            final android.support.v7.widget.GridLayoutManager.SpanSizeLookup defaultLookup =
                    gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new android.support.v7.widget.GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position))
                            ? gridManager.getSpanCount() : defaultLookup.getSpanSize(position);
                }
            });
        }
    }
}
