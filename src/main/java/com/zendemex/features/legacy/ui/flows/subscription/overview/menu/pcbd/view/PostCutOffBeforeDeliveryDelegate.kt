/*
 * Adapter delegate for PcbdRecipeUiModel rows: isForViewType picks these items, onCreateViewHolder
 * wraps a new card view in a holder, and onBindViewHolder passes the model and a click callback
 * into that card. Each click reports the model that was bound last.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdRecipeUiModel
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class PostCutOffBeforeDeliveryDelegate(
    private val onRecipeClickListener: (PcbdRecipeUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is PcbdRecipeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return PostCutOffBeforeDeliveryViewHolder(PostCutOffBeforeDeliveryCardView(context))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // The cast relies on isForViewType having matched this item first.
        val model = item as PcbdRecipeUiModel
        (holder as PostCutOffBeforeDeliveryViewHolder).onBind(model, onRecipeClickListener)
    }

    class PostCutOffBeforeDeliveryViewHolder(private val view: PostCutOffBeforeDeliveryCardView) : RecyclerView.ViewHolder(view) {

        fun onBind(model: PcbdRecipeUiModel, onRecipeClickListener: (PcbdRecipeUiModel) -> Unit) {
            // The card is bound only inside this block, with the position it passes in as it.
            withSafeAdapterPosition {
                view.bind(model, it)
                // The lambda captures this bind's model, and assigning it replaces the previous
                // listener.
                view.onRecipeClickListener = {
                    onRecipeClickListener(model)
                }
            }
        }
    }
}
