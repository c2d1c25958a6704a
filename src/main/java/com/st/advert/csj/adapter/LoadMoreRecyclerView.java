/*
 * Calls a listener once when a downward scroll brings the last item into view, then stays quiet
 * until setLoadingFinish clears the loading flag. It only works with a LinearLayoutManager; any
 * other layout manager never triggers loading.
 */
package com.st.advert.csj.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑到底部时加载更多的列表
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private LoadMoreListener mLoadMoreListener;
    private boolean mIsLoading = false;

    public LoadMoreRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    /**
     * 加载完成，可以再次加载更多
     */
    public void setLoadingFinish() {
        mIsLoading = false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only a positive dy counts, so upward scrolls and callbacks with no vertical movement are
        // ignored.
        if (mIsLoading || mLoadMoreListener == null || dy <= 0 || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // The last item is visible once the last visible position reaches itemCount - 1; with
        // LoadMoreAdapter that row is the footer.
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            // Set before the callback so repeated scroll events during a load do not request
            // again. The caller must call setLoadingFinish afterwards, or loading never fires
            // again.
            mIsLoading = true;
            mLoadMoreListener.onLoadMore();
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
