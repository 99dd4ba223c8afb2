/*
 * Lets a delegating RecyclerView adapter show a NoDeliveryUiModel as a NoDeliveryPlaceholderView.
 * isForViewType selects this delegate by item type. onCreateViewHolder builds the view, wraps it
 * in a holder and attaches the call-to-action click once per holder. onBindViewHolder then casts
 * the holder and item and hands the model to the view on every bind.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPlaceholderClickListener
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.view.NoDeliveryPlaceholderView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

/**
 * The delegate for NoDeliveryUiModel items.
 *
 * @property noDeliveryPlaceholderClickListener click listener for empty placeholder.
 */
internal class NoDeliveryLayoutAdapterDelegate(
    private val noDeliveryPlaceholderClickListener: NoDeliveryPlaceholderClickListener?
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is NoDeliveryUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val noDeliveryPlaceholderView = NoDeliveryPlaceholderView(context)
        val viewHolder = NoDeliveryLayoutViewHolder(noDeliveryPlaceholderView)
        val noDeliveryPlaceholder = (viewHolder.itemView as NoDeliveryPlaceholderView)
        // The click is wired when the holder is created, not when it is bound, so a recycled
        // holder keeps a single listener. With a null listener, a tap on the call-to-action does
        // nothing.
        noDeliveryPlaceholder.setCtaClickListener {
            noDeliveryPlaceholderClickListener?.onNoDeliveryCtaClick()
        }
        return viewHolder
    }

    /**
     * Both casts assume that only items for which isForViewType returned true reach this method,
     * paired with holders this delegate created. Any other pair throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as NoDeliveryLayoutViewHolder).onBind(item as NoDeliveryUiModel)
    }

    class NoDeliveryLayoutViewHolder(
        private val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        /**
         * Populates the no-delivery placeholder view with data.
         */
        fun onBind(noDeliveryUiModel: NoDeliveryUiModel) {
            (this.itemView as NoDeliveryPlaceholderView).bind(noDeliveryUiModel)
        }
    }
}
