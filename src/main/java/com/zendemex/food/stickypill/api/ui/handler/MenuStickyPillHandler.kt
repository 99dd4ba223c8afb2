package com.zendemex.food.stickypill.api.ui.handler

import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import io.reactivex.rxjava3.core.Observable

/**
 * Supplies the sticky pill state that the menu screen shows for a week.
 */
interface MenuStickyPillHandler {
    /**
     * Observes the sticky pill banner information for a specific week.
     *
     * @param weekId The ID of the week to observe sticky pill info for.
     * @return An [Observable] emitting sticky pill banner information.
     */
    fun observeStickyPillInfo(weekId: WeekId): Observable<MenuStickyPillUiModel>
}
