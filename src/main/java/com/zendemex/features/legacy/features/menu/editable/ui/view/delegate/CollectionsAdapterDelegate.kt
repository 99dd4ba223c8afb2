/*
 * Connects collection items to the adapter's delegate scheme: items that are CollectionsUiModel
 * get a CollectionsViewHolder, and tab selections go to the given listener.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.view.tab.CollectionsViewHolder
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class CollectionsAdapterDelegate(private val onCollectionListener: MyMenuContract.Collection.Listener) :
    AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is CollectionsUiModel

    /**
     * Both casts are unchecked, so the adapter must call this only for items that passed
     * isForViewType and for holders this delegate created.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as CollectionsViewHolder).onBind(item as CollectionsUiModel)
    }

    /**
     * The bound method reference holds this listener instance, so each tab selection calls its
     * onTabSelectedListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CollectionsViewHolder.create(parent, onCollectionListener::onTabSelectedListener)
}
