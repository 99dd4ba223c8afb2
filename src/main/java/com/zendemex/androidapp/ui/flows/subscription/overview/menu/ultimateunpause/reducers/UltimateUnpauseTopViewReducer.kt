/*
 * Refreshes the top view in place by mapping the first available delivery date into a new top view
 * model. That model replaces each existing top view in the list, and every other item keeps its
 * position.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.reducers

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.UltimateUnpauseTopViewMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseTopViewUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel

class UltimateUnpauseTopViewReducer(private val ultimateUnpauseTopViewMapper: UltimateUnpauseTopViewMapper) :
    Reducer<UltimateUnpauseState, UltimateUnpauseIntents.LoadTopViewData> {
    override fun invoke(old: UltimateUnpauseState, intent: UltimateUnpauseIntents.LoadTopViewData): UltimateUnpauseState {
        val items = ultimateUnpauseTopViewMapper.apply(intent.firstAvailableDeliveryDate)
        // Only uiModels changes; the loading and expanded flags keep their old values.
        return old.copy(uiModels = old.uiModels.updateItems(items))
    }

    private fun List<ListItemUiModel>.updateItems(topViewUiModel: UltimateUnpauseTopViewUiModel) =
        this.map {
            // If the list has no top view yet, nothing is added, so the mapped model is dropped
            // and the items come back with the same content.
            when (it is UltimateUnpauseTopViewUiModel) {
                true -> topViewUiModel
                false -> it
            }
        }
}
