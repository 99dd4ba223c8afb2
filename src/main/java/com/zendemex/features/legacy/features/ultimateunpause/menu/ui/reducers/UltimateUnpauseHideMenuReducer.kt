/*
 * Collapses the unpause menu by dropping its recipe rows, while the banner, header and other items
 * keep their order.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.base.presentation.mvi.Reducer

/**
 * This reducer is responsible for hiding the menu.
 */
class UltimateUnpauseHideMenuReducer : Reducer<UltimateUnpauseState, UltimateUnpauseIntents.HideMenu> {
    override fun invoke(old: UltimateUnpauseState, intent: UltimateUnpauseIntents.HideMenu): UltimateUnpauseState {
        // Works on a copy, so the old state's list is untouched; an already collapsed list passes
        // through with only the flags reset.
        val newUiModels = old.uiModels.toMutableList().apply { removeAll { it is NoDeliveryRecipeUiModel } }
        return old.copy(uiModels = newUiModels, isLoading = false, isExpanded = false)
    }
}
