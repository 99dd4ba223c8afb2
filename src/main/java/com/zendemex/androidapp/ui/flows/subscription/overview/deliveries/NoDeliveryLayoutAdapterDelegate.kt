/*
 * Shows the no-delivery placeholder as a row in a delegate-based list. The row's view is built in
 * code, and its call-to-action taps go to an optional listener.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.NoDeliveryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.NoDeliveryPlaceholderClickListener
import com.zendemex.androidapp.view.NoDeliveryPlaceholderView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class NoDeliveryLayoutAdapterDelegate(
    private val noDeliveryPlaceholderClickListener: NoDeliveryPlaceholderClickListener?
) : AdapterDelegate {

    /**
     * Claims only NoDeliveryUiModel items; the unchecked casts in the bind path rely on this
     * routing.
     */
    override fun isForViewType(item: UiModel): Boolean = item is NoDeliveryUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = NoDeliveryPlaceholderView(context)
        return NoDeliveryLayoutViewHolder(view).apply {
            (itemView as NoDeliveryPlaceholderView).setCtaClickListener {
                noDeliveryPlaceholderClickListener?.onNoDeliveryCtaClick()
            }
        }
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        // Throws ClassCastException if an item of another type reaches this method.
        val noDeliveryUiModel = item as NoDeliveryUiModel
        (holder as NoDeliveryLayoutViewHolder).onBind(noDeliveryUiModel)
    }

    class NoDeliveryLayoutViewHolder(containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView) {
        fun onBind(noDeliveryUiModel: NoDeliveryUiModel) {
            (itemView as NoDeliveryPlaceholderView).bind(noDeliveryUiModel)
        }
    }
}
