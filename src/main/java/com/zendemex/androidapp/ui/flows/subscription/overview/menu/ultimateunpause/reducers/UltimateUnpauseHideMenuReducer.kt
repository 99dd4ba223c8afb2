/*
 * Collapses the menu by copying the current items, dropping every NoDeliveryRecipeUiModel and
 * clearing both the loading and expanded flags, while all other items keep their order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.reducers

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.Reducer

class UltimateUnpauseHideMenuReducer : Reducer<UltimateUnpauseState, UltimateUnpauseIntents.HideMenu> {
    override fun invoke(old: UltimateUnpauseState, intent: UltimateUnpauseIntents.HideMenu): UltimateUnpauseState =
        with(old.uiModels.toMutableList()) {
            removeAll { it is NoDeliveryRecipeUiModel }
            old.copy(uiModels = this, isLoading = false, isExpanded = false)
        }
}
