/*
 * Adds one spacing marker item to the editable menu list for a week, but only when the auto-save
 * flag is on and that week's sticky pill is visible. shouldHandle makes the decision by blocking
 * until the pill stream emits its first value, and doHandle returns a new list with the marker
 * inserted.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.provider.handler

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.AutoSaveInfoBannerSpacingInfo
import com.zendemex.features.legacy.features.menu.editable.domain.provider.EditableMenuItemsProvider
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.collections.domain.model.CollectionsInfo
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandler
import com.zendemex.food.stickypill.api.ui.handler.MenuStickyPillHandler
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel

class AutoSaveInfoBannerSpacingHandler(
    private val menuStickyPillHandler: MenuStickyPillHandler,
    private val isAutoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : EditableMenuItemsHandler<EditableMenuItemsProvider.Params>() {

    override fun shouldHandle(params: EditableMenuItemsProvider.Params): Boolean {
        // Blocks the calling thread until the first emission; if the stream completes without one,
        // firstOrError errors and blockingGet throws. The flag is checked only after this wait.
        return menuStickyPillHandler.observeStickyPillInfo(params.weekId)
            .firstOrError()
            .blockingGet()
            .let { isAutoSaveFeatureFlagState.isEnabled() && it is MenuStickyPillUiModel.Visible }
    }

    override fun doHandle(editableMenuItemList: List<EditableMenuItem>, params: EditableMenuItemsProvider.Params): List<EditableMenuItem> {
        // Works on a copy, so the list passed in is never mutated.
        val modifiedList = editableMenuItemList.toMutableList()
        // Insert right after the collections item, or at the top when there is none
        val indexToInsert = editableMenuItemList.indexOfFirst { it is CollectionsInfo } + 1
        // For [A, CollectionsInfo, B], indexOfFirst gives 1 and the marker lands at 2, giving [A,
        // CollectionsInfo, marker, B]; with no CollectionsInfo, -1 + 1 gives 0.
        modifiedList.add(indexToInsert, AutoSaveInfoBannerSpacingInfo)
        return modifiedList
    }
}
