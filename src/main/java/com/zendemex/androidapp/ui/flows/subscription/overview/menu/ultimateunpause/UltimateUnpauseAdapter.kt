/*
 * Builds the list adapter for the ultimate-unpause screen by registering three view-type delegates
 * with the base adapter's delegate manager, so one list can mix a top view, recipe cards and a
 * menu header. Each click callback goes straight through to the delegate that renders the matching
 * item.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.UltimateUnpauseMenuHeaderAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.UltimateUnpauseTopViewAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeAdapterDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.base.presentation.adapter.BaseEnhancedRecyclerViewAdapter

class UltimateUnpauseAdapter(
    imageLoader: ImageLoader,
    onRecipeClicked: (NoDeliveryRecipeUiModel) -> Unit,
    onButtonClicked: () -> Unit,
    onMenuExpandClicked: (Boolean) -> Unit,
    onMenuHideClicked: (Boolean) -> Unit
) : BaseEnhancedRecyclerViewAdapter() {

    init {
        // Each delegate handles its own item type. The header delegate gets both the expand and
        // the hide callbacks, and each one receives a Boolean.
        adapterDelegatesManager
            .addDelegate(UltimateUnpauseTopViewAdapterDelegate(onButtonClicked))
            .addDelegate(NoDeliveryRecipeAdapterDelegate(imageLoader, onRecipeClicked))
            .addDelegate(UltimateUnpauseMenuHeaderAdapterDelegate(onMenuExpandClicked, onMenuHideClicked))
    }
}
