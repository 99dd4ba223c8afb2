/*
 * Recycler adapter for the post-cutoff menu list. It mixes recipe cards, extras headers and
 * undelivered headers by registering one delegate per item kind, and hands each delegate only the
 * callbacks and loader it needs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.ExtrasHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.UndeliveredHeaderAdapterDelegate
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class PcbdAdapter(
    imageLoader: ImageLoader,
    onRecipeClickListener: (PcbdRecipeUiModel) -> Unit,
    onUndeliveredHeaderClickListener: () -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    /**
     * The constructor arguments go straight to the delegates; the adapter keeps no reference to
     * them itself.
     */
    init {
        adapterDelegatesManager.apply {
            addDelegate(PcbdAdapterDelegate(imageLoader, onRecipeClickListener))
            addDelegate(ExtrasHeaderAdapterDelegate())
            addDelegate(UndeliveredHeaderAdapterDelegate(onUndeliveredHeaderClickListener))
        }
    }
}
