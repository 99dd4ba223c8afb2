/*
 * Routes RecyclerView adapter calls to registered delegates, keyed by registration order.
 * getItemViewType picks the first delegate that claims an item and returns its key. RecyclerView
 * stores that key as the holder's itemViewType, which the create, bind and attach calls use to
 * find the same delegate again.
 */
package com.zendemex.support.presentation.adapter

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.support.presentation.model.UiModel

class AdapterDelegatesManager {

    private val delegates = SparseArrayCompat<AdapterDelegate>()

    fun addDelegate(delegate: AdapterDelegate): AdapterDelegatesManager {
        // Keys run 0, 1, 2 in insertion order and the lookup scans them in that order, so an
        // earlier delegate wins when several claim the same item.
        val key = delegates.size()
        delegates.put(key, delegate)
        return this
    }

    fun getItemViewType(item: UiModel): Int {
        for (index in 0 until delegates.size()) {
            if (delegates.valueAt(index).isForViewType(item)) {
                return delegates.keyAt(index)
            }
        }
        throw IllegalStateException(
            "A delegate for ${item::class.java.simpleName} " +
                    "was not found, please register it in the manager."
        )
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unregistered viewType gives null here, and the cast then throws instead of returning
        // a holder.
        val delegate = delegates[viewType] as AdapterDelegate
        return delegate.onCreateViewHolder(parent)
    }

    fun onBindViewHolder(
        item: UiModel,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        val delegate = delegates[viewHolder.itemViewType] as AdapterDelegate
        return delegate.onBindViewHolder(item, viewHolder)
    }

    fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        val delegate = delegates[viewHolder.itemViewType] as AdapterDelegate
        return delegate.onViewAttachedToWindow(viewHolder)
    }
}
