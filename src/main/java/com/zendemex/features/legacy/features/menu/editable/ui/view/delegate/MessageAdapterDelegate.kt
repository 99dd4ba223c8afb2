/*
 * Adapter delegate that claims CollectionsMessageUiModel items, builds a holder backed by
 * MessageItemView for them and binds each model into that holder.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.food.collections.ui.model.CollectionsMessageUiModel
import com.zendemex.food.collections.ui.view.message.MessageItemView
import com.zendemex.food.collections.ui.view.message.MessageViewHolder
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * Handles collections message items
 */
class MessageAdapterDelegate : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is CollectionsMessageUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MessageViewHolder(MessageItemView(parent.context))

    /**
     * Both casts are unchecked. The adapter must pass only items accepted by isForViewType, with
     * holders made by onCreateViewHolder, or a ClassCastException is thrown.
     */
    override fun onBindViewHolder(item: UiModel, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as MessageViewHolder).onBind(item as CollectionsMessageUiModel)
    }
}
