/*
 * Sets up the recycler adapter for the pcbd list by registering three delegates: recipe cards, an
 * extras header and an undelivered header. Each item is rendered by the delegate that accepts its
 * type, and the two click callbacks are only forwarded to their delegates.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.UndeliveredHeaderAdapterDelegate
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class PcbdAdapter(
    imageLoader: ImageLoader,
    onRecipeClickListener: (pcbdRecipeUiModel: PcbdRecipeUiModel) -> Unit,
    onUndeliveredHeaderClickListener: () -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        adapterDelegatesManager
            .addDelegate(PcbdAdapterDelegate(imageLoader = imageLoader, onRecipeClickListener = onRecipeClickListener))
            .addDelegate(ExtrasHeaderAdapterDelegate())
            .addDelegate(UndeliveredHeaderAdapterDelegate(onUndeliveredHeaderClickListener))
    }
}
