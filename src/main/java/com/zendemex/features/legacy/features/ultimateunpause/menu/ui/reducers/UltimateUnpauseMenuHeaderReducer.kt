/*
 * Puts a freshly mapped menu header into the list for the requested expanded state and records
 * that state. Any old header is removed first. The new one goes right after the banner when there
 * is one, otherwise at the top.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper.UltimateUnpauseMenuHeaderMapper
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseMenuHeaderUiModel
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseTopViewUiModel
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * This reducer is responsible for updating the menu header state.
 */
class UltimateUnpauseMenuHeaderReducer(
    private val ultimateUnpauseMenuHeaderMapper: UltimateUnpauseMenuHeaderMapper,
) : Reducer<UltimateUnpauseState, UltimateUnpauseIntents.HideOrShowMenuHeader> {
    override fun invoke(old: UltimateUnpauseState, intent: UltimateUnpauseIntents.HideOrShowMenuHeader): UltimateUnpauseState {
        val newUiModels = old.uiModels.toMutableList()
        val shouldBeExpanded = intent.shouldBeExpanded
        val uiModelsWithAddedHeader = newUiModels.addHeader(
            ultimateUnpauseMenuHeaderMapper.apply(shouldBeExpanded),
        )
        return old.copy(
            uiModels = uiModelsWithAddedHeader,
            isExpanded = shouldBeExpanded,
        )
    }

    private fun MutableList<ListItemUiModel>.addHeader(header: UltimateUnpauseMenuHeaderUiModel): List<ListItemUiModel> {
        // The position is read before removal, and removing headers never changes whether a banner
        // is first, so the index stays valid. Example: [banner, header, A] gives 1, becomes
        // [banner, A], then [banner, newHeader, A].
        val headerPosition = getHeaderPosition(this)
        this.removeIf { it is UltimateUnpauseMenuHeaderUiModel }
        this.add(headerPosition, header)
        return this
    }

    private fun getHeaderPosition(uiModels: List<ListItemUiModel>): Int =
        when {
            // An empty list takes the header at index 0, which add accepts on an empty list.
            uiModels.isEmpty() -> 0
            uiModels.first() is UltimateUnpauseTopViewUiModel -> 1
            else -> 0
        }
}
