/*
 * Replaces the menu header in the list with a freshly mapped one that reflects the variation and
 * whether the menu should be expanded. The header goes directly after the top view when that item
 * leads the list, and at the front otherwise. Any previous header is removed before the new one is
 * inserted, so at most one header remains.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.reducers

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.UltimateUnpauseMenuHeaderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseMenuHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseTopViewUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.ListItemUiModel

class UltimateUnpauseMenuHeaderReducer(
    private val ultimateUnpauseMenuHeaderMapper: UltimateUnpauseMenuHeaderMapper
) : Reducer<UltimateUnpauseState, UltimateUnpauseIntents.HideOrShowMenuHeader> {

    override fun invoke(
        old: UltimateUnpauseState,
        intent: UltimateUnpauseIntents.HideOrShowMenuHeader
    ): UltimateUnpauseState =
        with(old.uiModels.toMutableList()) {
            val shouldBeExpanded = intent.shouldBeExpanded
            val updatedUiModels = addHeader(
                uiModels = this,
                headerModel = ultimateUnpauseMenuHeaderMapper.apply(intent.isVariationOne, shouldBeExpanded)
            )
            // isExpanded is taken straight from the intent, unlike the show-menu path, which
            // derives it from the list's contents.
            old.copy(uiModels = updatedUiModels, isExpanded = shouldBeExpanded)
        }

    private fun addHeader(uiModels: MutableList<ListItemUiModel>, headerModel: UltimateUnpauseMenuHeaderUiModel) =
        uiModels.apply {
            // The position is read before the old header is removed, and it depends only on the
            // first item, so removing a header after the top view does not shift the target index.
            val position = getHeaderPosition(uiModels)
            removeAll { it is UltimateUnpauseMenuHeaderUiModel }
            add(position, headerModel)
        }

    private fun getHeaderPosition(uiModels: MutableList<ListItemUiModel>) =
        when (uiModels.first() is UltimateUnpauseTopViewUiModel) {
            true -> 1
            false -> 0
        }
}
