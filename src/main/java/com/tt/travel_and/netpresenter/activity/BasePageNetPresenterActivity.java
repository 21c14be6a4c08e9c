package com.tt.travel_and.netpresenter.activity;

import androidx.viewbinding.ViewBinding;

/**
 * 分页的基本界面
 * @param <V> View
 */
public abstract class BasePageNetPresenterActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V>  {
    /**
     * Paging state for subclasses; page starts at 1, and each page holds 20 rows.
     */
    public boolean isLoadingMore;
    public boolean isRefreshing;
    public int page = 1;
    public int pageSize = 20;

    /**
     * Undoes the paging state of a failed request: a refresh clears its flag, a load-more steps page
     * back so the same page is asked for again.
     */
    public void undoPageRequest() {
        // If both flags are set, only the refresh is undone. isLoadingMore is never cleared here.
        if (isRefreshing) {
            isRefreshing = false;
        } else if (page > 1) {
            page--;
        }
    }

}
