/*
 * A RecyclerView adapter for the no-delivery menu that registers four delegates when it is built:
 * the undelivered header, the no-delivery placeholder layout, recipe rows and the extras header.
 * The click listeners and image loader passed to the constructor are handed on to the delegates
 * that use them.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.NoDeliveryLayoutAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.UndeliveredHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.view.listener.NoDeliveryPlaceholderClickListener
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class NoDeliveryAdapter(
    onRecipeClickListener: (NoDeliveryRecipeUiModel) -> Unit,
    onUndeliveredHeaderClickListener: () -> Unit,
    noDeliveryPlaceholderClickListener: NoDeliveryPlaceholderClickListener,
    imageLoader: ImageLoader
) : BaseEnhancedRecyclerViewAdapter() {
    init {
        // addDelegate returns the manager, so the registrations chain. The extras header delegate
        // is the only one that takes no listener or loader.
        adapterDelegatesManager
            .addDelegate(UndeliveredHeaderAdapterDelegate(onUndeliveredHeaderClickListener))
            .addDelegate(NoDeliveryLayoutAdapterDelegate(noDeliveryPlaceholderClickListener))
            .addDelegate(NoDeliveryRecipeAdapterDelegate(imageLoader, onRecipeClickListener))
            .addDelegate(ExtrasHeaderAdapterDelegate())
    }
}
