/*
 * Builds the list adapter for the unpause menu by registering three item delegates with the base
 * adapter's delegate manager. Each delegate gets only the click callbacks it needs, so row clicks
 * go back to whoever constructed the adapter.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.UltimateUnpauseMenuHeaderAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates.UltimateUnpauseTopViewAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class UltimateUnpauseAdapter(
    onRecipeClicked: (NoDeliveryRecipeUiModel) -> Unit,
    onButtonClicked: () -> Unit,
    onMenuExpandClicked: () -> Unit,
    onMenuHideClicked: () -> Unit,
) : BaseEnhancedRecyclerViewAdapter() {
    /**
     * Registration runs once, at construction. The header delegate takes both the expand and the
     * hide callbacks.
     */
    init {
        adapterDelegatesManager
            .addDelegate(UltimateUnpauseTopViewAdapterDelegate(onButtonClicked))
            .addDelegate(NoDeliveryRecipeAdapterDelegate(onRecipeClicked))
            .addDelegate(UltimateUnpauseMenuHeaderAdapterDelegate(onMenuExpandClicked, onMenuHideClicked))
    }
}
