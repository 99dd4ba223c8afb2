/*
 * Builds the top-view item from the intent's delivery dates, cutoff date and wallet-pill flag,
 * then puts it at the head of the item list. An existing top view is replaced rather than added
 * again, and an EMPTY result is dropped from the list.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper.UltimateUnpauseTopViewMapper
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseTopViewUiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel

class UltimateUnpauseTopViewReducer(
    private val ultimateUnpauseTopViewMapper: UltimateUnpauseTopViewMapper
) : Reducer<UltimateUnpauseState, UltimateUnpauseIntents.LoadTopViewData> {

    override fun invoke(
        old: UltimateUnpauseState,
        intent: UltimateUnpauseIntents.LoadTopViewData
    ): UltimateUnpauseState {
        // The filter runs after the replacement, so an EMPTY mapper result also removes the old
        // header: [TopView(A), Recipe] becomes [EMPTY, Recipe] and then [Recipe].
        return old.copy(
            uiModels = updateItems(
                oldItems = old.uiModels,
                topViewUiModel = ultimateUnpauseTopViewMapper.apply(createMapperParams(intent))
            ).filterNot { it == UltimateUnpauseTopViewUiModel.EMPTY }
        )
    }

    private fun updateItems(
        oldItems: List<ListItemUiModel>,
        topViewUiModel: UltimateUnpauseTopViewUiModel
    ): List<ListItemUiModel> {
        // Only index 0 decides between the two cases. For example, [Recipe] becomes [TopView,
        // Recipe].
        return if (oldItems.isNotEmpty() && oldItems[0] is UltimateUnpauseTopViewUiModel) {
            oldItems.mapIndexed { index, listItemUiModel ->
                if (listItemUiModel is UltimateUnpauseTopViewUiModel) {
                    // Every top-view item in the list is swapped, not just the one at index 0.
                    topViewUiModel
                } else {
                    oldItems[index]
                }
            }
        } else {
            listOf(topViewUiModel) + oldItems
        }
    }

    /**
     * Copies four intent fields across unchanged; the mapper sees nothing else from the intent.
     */
    private fun createMapperParams(
        intent: UltimateUnpauseIntents.LoadTopViewData
    ): UltimateUnpauseTopViewMapper.Params = with(intent) {
        UltimateUnpauseTopViewMapper.Params(
            firstAvailableDeliveryDate = firstAvailableDeliveryDate,
            lastAvailableDeliveryDate = lastAvailableDeliveryDate,
            ultimateCutoffDate = ultimateCutoffDate,
            showWalletPill = showWalletPill
        )
    }
}
