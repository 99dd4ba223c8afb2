/*
 * Adapter delegate that claims CollectionsUiModel items and shows them in a CollectionsViewHolder.
 * It forwards tab selections to the menu's collection listener.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuContract
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.view.tab.CollectionsViewHolder

class CollectionsAdapterDelegate(private val onCollectionListener: MyMenuContract.Collection.Listener) : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The listener's onTabSelectedListener is passed as a bound function reference when the
        // holder is created. Each holder built here therefore reports tab changes to that same
        // listener, and binding only hands over the model.
        return CollectionsViewHolder.create(parent, onCollectionListener::onTabSelectedListener)
    }

    override fun isForViewType(item: UiModel) = item is CollectionsUiModel

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as CollectionsViewHolder).onBind(item as CollectionsUiModel)
    }
}
