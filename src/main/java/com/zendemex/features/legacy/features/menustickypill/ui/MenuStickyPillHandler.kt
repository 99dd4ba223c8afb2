/*
 * Builds the sticky pill UI model for a week. It uses extra-meal pill info that depends on whether
 * the editable menu is in edit mode. The mode stream becomes a deduplicated boolean, each change
 * restarts the use case stream with the new flag, and each info value is mapped to a UI model.
 */
package com.zendemex.features.legacy.features.menustickypill.ui

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menustickypill.ui.mapper.MenuStickPillUiMapper
import com.zendemex.food.extrameal.domain.usecase.GetExtraMealStickyPillInfoUseCase
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import io.reactivex.rxjava3.core.Observable

class MenuStickyPillHandler(
    private val menuModeHandler: EditableMenuModeHandler,
    private val getExtraMealStickyPillInfoUseCase: GetExtraMealStickyPillInfoUseCase,
    private val mapper: MenuStickPillUiMapper,
) {

    fun observeStickyPillInfo(weekId: WeekId): Observable<MenuStickyPillUiModel> = getStickyPillInfoContent(weekId)
        .map(mapper::map)

    /**
     * switchMap drops the previous use case subscription whenever the edit flag changes. This
     * means values computed for an outdated mode are never emitted.
     */
    private fun getStickyPillInfoContent(weekId: WeekId): Observable<out MenuStickyPillInfo> = observeIsEditMode(weekId)
        .switchMap { isEditMode ->
            getExtraMealStickyPillInfoUseCase
                .observe(GetExtraMealStickyPillInfoUseCase.Params(weekId, isEditMode))
                .distinctUntilChanged()
        }

    /**
     * Every mode other than EDIT maps to false, and distinctUntilChanged suppresses repeats. Mode
     * changes that don't cross that line therefore don't restart the info stream.
     */
    private fun observeIsEditMode(id: WeekId) = menuModeHandler.observeMode(id)
        .map { it == EditableMenuMode.EDIT }
        .distinctUntilChanged()
}
