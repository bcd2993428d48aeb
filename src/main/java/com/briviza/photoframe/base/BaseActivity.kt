/*
 * Loads one page of a paged result into the adapter and updates the helper's trailing load state,
 * so the load-more footer knows whether more pages remain. Page 1 replaces the list, and later
 * pages append to it.
 */
package com.briviza.photoframe.base

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState

/**
 * 设置本次分页的数据到adapter中
 */
fun <T, VH : RecyclerView.ViewHolder> BaseQuickAdapter<T, VH>.setListData(
    currentPage: Int, listBean: ListBean<T>?,helper: QuickAdapterHelper?=null
) {
    // A null result clears the list and ends paging.
    if (listBean == null){
        submitList(null)
        helper?.trailingLoadState = LoadState.NotLoading(true)
    }else{
        val list = listBean.list
        // A missing lastPage is treated as the last page, so load-more stops instead of repeating.
        val endOfPaginationReached = listBean.lastPage ?: true
        if (currentPage == 1) {
            //第一页应该 不是设置而是刷新
           submitList(list)
           helper?.trailingLoadState = LoadState.NotLoading(endOfPaginationReached)
        } else {
            // An empty later page appends nothing and ends paging, whatever lastPage says.
            if (!list.isNullOrEmpty()) {
                this.addAll(list)
                helper?.trailingLoadState = LoadState.NotLoading(endOfPaginationReached)
            } else {
                //加载更多,但是数据为空,结束加载更多
                helper?.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
