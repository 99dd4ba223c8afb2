/*
 * Shows post-cut-off-before-delivery recipe items in a RecyclerView through an adapter delegate.
 * The delegate claims PcbdRecipeUiModel items, creates a holder that wraps a card view built in
 * code, and binds each item together with the click callback passed in at construction.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.view.PostCutOffBeforeDeliveryCardView
import com.zendemex.androidapp.presentation.extensions.withSafeAdapterPosition

class PostCutOffBeforeDeliveryDelegate(
    private val onRecipeClickListener: (PcbdRecipeUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is PcbdRecipeUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context

        return PostCutOffBeforeDeliveryViewHolder(PostCutOffBeforeDeliveryCardView(context))
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // These casts throw ClassCastException if the delegate is asked to bind an item it did not
        // claim in isForViewType, or a holder it did not create.
        item as PcbdRecipeUiModel
        holder as PostCutOffBeforeDeliveryViewHolder

        holder.onBind(item, onRecipeClickListener)
    }

    class PostCutOffBeforeDeliveryViewHolder(private val view: PostCutOffBeforeDeliveryCardView) :
        RecyclerView.ViewHolder(view) {
        fun onBind(model: PcbdRecipeUiModel, onRecipeClickListener: (PcbdRecipeUiModel) -> Unit) {
            withSafeAdapterPosition {
                view.run {
                    bind(model, it)
                    // The listener is replaced on every bind, so a recycled card reports the model
                    // it currently shows rather than an earlier one.
                    this.onRecipeClickListener = {
                        onRecipeClickListener(model)
                    }
                }
            }
        }
    }
}
