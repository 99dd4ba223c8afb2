/*
 * Adapter delegate that claims SortingPillUiModel items and shows each one in a SortingPillView
 * built in code. The click listener is attached once, when the holder is created, so each bind
 * only pushes new model data into the existing view. onBindViewHolder casts both the item and the
 * holder, relying on the adapter to route here only items for which isForViewType returned true.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SortingPillUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.OnSortingPillClickListener
import com.zendemex.androidapp.view.SortingPillView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class SortingPillAdapterDelegate(private val onSortingPillClickListener: OnSortingPillClickListener) :
    AdapterDelegate {
    override fun isForViewType(item: UiModel): Boolean {
        return item is SortingPillUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val sortingView = SortingPillView(parent.context)
        sortingView.setOnPillClickListener(onSortingPillClickListener)
        return SortingPillViewHolder(sortingView)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        val sortingPillView = (holder as SortingPillViewHolder).containerView
        sortingPillView.bind(item as SortingPillUiModel)
    }

    inner class SortingPillViewHolder(val containerView: SortingPillView) :
        RecyclerView.ViewHolder(containerView)
}
