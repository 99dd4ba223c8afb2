package com.zendemex.features.legacy.features.menu.editable.ui.view.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

data class ScrollOnChangeStrategy(
    val position: Int,
) : ScrollStrategy {

    override fun invoke(recyclerView: RecyclerView) {
        if (position < 0) {
            Timber.e("Failed to scroll to position = $position")
            return
        }

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter ?: return

        // The scroll waits for the next insertion, since the target item may not exist yet; the
        // observer removes itself after the first update.
        val observer = object : RecyclerView.AdapterDataObserver() {
            private var registered = true

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                layoutManager.scrollToPosition(position)
                release()
            }

            override fun onChanged() = releaseAfterUpdate()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = releaseAfterUpdate()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = releaseAfterUpdate()

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = releaseAfterUpdate()

            private fun releaseAfterUpdate() {
                recyclerView.post { release() }
            }

            private fun release() {
                if (registered) {
                    registered = false
                    adapter.unregisterAdapterDataObserver(this)
                }
            }
        }

        // Without any insertion the observer is removed after that update and no scroll happens.
        recyclerView.stopScroll()
        adapter.registerAdapterDataObserver(observer)
    }
}
