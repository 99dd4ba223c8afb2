package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryRecipeUiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * Toggles the no-delivery recipe rows: the first ShowMenu expands, and a second one on an expanded
 * list with recipes collapses.
 */
class UltimateUnpauseShowMenuReducer(
    private val noDeliveryItemMapper: NoDeliveryItemMapper
) : Reducer<UltimateUnpauseState, UltimateUnpauseIntents.ShowMenu> {
    override fun invoke(
        old: UltimateUnpauseState,
        intent: UltimateUnpauseIntents.ShowMenu
    ): UltimateUnpauseState {
        // An expanded menu that already shows recipes gets collapsed
        val shouldCollapse = old.isExpanded && old.uiModels.any { it is NoDeliveryRecipeUiModel }
        return old.copy(
            uiModels = old.updateItems(intent, shouldCollapse),
            isLoading = false,
            isExpanded = !shouldCollapse
        )
    }

    private fun UltimateUnpauseState.updateItems(
        intent: UltimateUnpauseIntents.ShowMenu,
        shouldCollapse: Boolean
    ): List<ListItemUiModel> = uiModels.toMutableList().apply {
        // Collapsing drops the recipe rows, so a later expand does not append after duplicates.
        if (shouldCollapse) {
            removeAll { it is NoDeliveryRecipeUiModel }
        } else {
            // The mapped items are added only when expanding, so the list after a collapse
            // holds no no-delivery rows.
            val noDeliveryUiModels = intent.noDeliveryInfo.noDeliveryItems.map {
                noDeliveryItemMapper.apply(it, intent.noDeliveryInfo.subscriptionPreset)
            }
            addAll(noDeliveryUiModels)
        }
    }
}
