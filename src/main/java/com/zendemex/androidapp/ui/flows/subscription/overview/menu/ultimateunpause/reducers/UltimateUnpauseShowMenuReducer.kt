/*
 * Toggles the recipe items of the no-delivery menu. Each item in the intent's menu data is mapped
 * to a recipe UI model. The state's list then either gains or loses those models, with isExpanded
 * set to match and loading cleared.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.reducers

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryInfo

class UltimateUnpauseShowMenuReducer(private val noDeliveryItemMapper: NoDeliveryItemMapper) :
    Reducer<UltimateUnpauseState, UltimateUnpauseIntents.ShowMenu> {

    override fun invoke(old: UltimateUnpauseState, intent: UltimateUnpauseIntents.ShowMenu): UltimateUnpauseState {
        return with(old.uiModels.toMutableList()) {
            // an already expanded menu is collapsed and its recipe items removed; otherwise they are added
            val isExpanded = if (old.isExpanded) containsNoDeliveryUiModel().not() else true
            if (!isExpanded) {
                removeAll { it is NoDeliveryRecipeUiModel }
            } else {
                // New recipes are appended at the end, after any top view and header already in
                // the list.
                addAll(intent.noDeliveryInfo.buildRecipeList())
            }
            old.copy(uiModels = this, isLoading = false, isExpanded = isExpanded)
        }
    }

    /**
     * Every item is mapped with the same subscriptionPreset from the enclosing info, and the
     * source order is kept.
     */
    private fun NoDeliveryInfo.buildRecipeList() =
        this.noDeliveryItems.map {
            noDeliveryItemMapper.apply(it, this.subscriptionPreset)
        }

    private fun MutableList<ListItemUiModel>.containsNoDeliveryUiModel() =
        any { it is NoDeliveryRecipeUiModel }
}
