/*
 * Wraps a MessageItemView for RecyclerView; onBind forwards each model to the view's bind, which
 * updates its Compose state.
 */
package com.zendemex.food.collections.ui.view.message

import androidx.recyclerview.widget.RecyclerView
import com.zendemex.food.collections.ui.model.CollectionsMessageUiModel

internal class MessageViewHolder(
    private val view: MessageItemView
) : RecyclerView.ViewHolder(view) {

    fun onBind(model: CollectionsMessageUiModel) {
        view.bind(model)
    }
}
