/*
 * Builds the list adapter for this menu screen by registering three item delegates, each rendering
 * one kind of list model, and forwards the two click callbacks supplied by the owner to the
 * delegates that need them.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.UndeliveredHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.view.PostCutOffBeforeDeliveryDelegate
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class PcbdAdapter(
    onRecipeClickListener: (PcbdRecipeUiModel) -> Unit,
    onUndeliveredHeaderClickListener: () -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // Registration happens in init, so the delegate set is fixed before any list is handed to
        // the adapter.
        adapterDelegatesManager
            .addDelegate(PostCutOffBeforeDeliveryDelegate(onRecipeClickListener))
            .addDelegate(ExtrasHeaderAdapterDelegate())
            .addDelegate(UndeliveredHeaderAdapterDelegate(onUndeliveredHeaderClickListener))
    }
}
