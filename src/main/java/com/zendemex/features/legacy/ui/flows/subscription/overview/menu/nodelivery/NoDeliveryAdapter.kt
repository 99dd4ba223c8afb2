/*
 * Builds the no-delivery list adapter by registering four item delegates on the base adapter's
 * delegate manager. Each delegate gets only the click callback it needs: the undelivered header,
 * the placeholder layout and the recipe rows get one each, while the extras header takes none.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.NoDeliveryLayoutAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.UndeliveredHeaderAdapterDelegate
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class NoDeliveryAdapter(
    onRecipeClickListener: (NoDeliveryRecipeUiModel) -> Unit,
    onUndeliveredHeaderClickListener: () -> Unit,
    noDeliveryPlaceholderClickListener: NoDeliveryPlaceholderClickListener
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // Registration runs in the constructor, so every delegate is in place before the adapter
        // is used.
        adapterDelegatesManager
            .addDelegate(UndeliveredHeaderAdapterDelegate(onUndeliveredHeaderClickListener))
            .addDelegate(NoDeliveryLayoutAdapterDelegate(noDeliveryPlaceholderClickListener))
            .addDelegate(NoDeliveryRecipeAdapterDelegate(onRecipeClickListener))
            .addDelegate(ExtrasHeaderAdapterDelegate())
    }
}
