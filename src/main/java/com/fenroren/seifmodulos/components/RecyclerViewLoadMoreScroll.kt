/*
 * Turns downward scroll events of a LinearLayoutManager list into at most one onLoadMore call per
 * page, guarded by isLoading.
 */
package com.fenroren.seifmodulos.components

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled down to its last visibleThreshold rows. It
 * fires once per page: the host calls setLoaded when that page has been added.
 */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private val visibleThreshold = 2
    private var isLoading = false
    private var listener: OnLoadMoreListener? = null

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.listener = listener
    }

    fun setLoaded() {
        isLoading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward or sideways moves, and the dy 0 call that follows a layout pass, never start a
        // load.
        if (dy <= 0) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // With 20 items and row 18 last visible, 20 <= 18 + 2 fires; at row 17, 20 <= 19 does not.
        // The flag is set even when no listener is registered.
        if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
            isLoading = true
            listener?.onLoadMore()
        }
    }
}
