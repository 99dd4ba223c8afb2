/*
 * Routes RecyclerView calls to registered delegates. getItemViewType finds the delegate for an
 * item and returns its key as the view type. RecyclerView passes that type back to
 * onCreateViewHolder and stores it on the holder, and bind and attach use it to reach the same
 * delegate.
 */
package com.zendemex.base.presentation.adapter

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.model.UiModel

class AdapterDelegatesManager {

	private val delegates = SparseArrayCompat<AdapterDelegate>()

	fun addDelegate(delegate: AdapterDelegate): AdapterDelegatesManager {
		// Keys are registration indexes 0, 1, 2, so the first delegate added gets view type 0.
		delegates.put(delegates.size(), delegate)
		return this
	}

	fun getItemViewType(item: UiModel): Int {
		// The first match wins, so registration order decides when two delegates accept the same
		// item.
		for (i in 0 until delegates.size()) {
			val delegate = delegates.valueAt(i)
			if (delegate.isForViewType(item)) {
				return delegates.keyAt(i)
			}
		}
		throw IllegalStateException(
			"A delegate for ${item.javaClass.simpleName} was not found, please register it in the manager."
		)
	}

	fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return (delegates.get(viewType) as AdapterDelegate).onCreateViewHolder(parent)
	}

	fun onBindViewHolder(item: UiModel, viewHolder: RecyclerView.ViewHolder) {
		(delegates.get(viewHolder.itemViewType) as AdapterDelegate).onBindViewHolder(item, viewHolder)
	}

	fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
		(delegates.get(viewHolder.itemViewType) as AdapterDelegate).onViewAttachedToWindow(viewHolder)
	}
}
