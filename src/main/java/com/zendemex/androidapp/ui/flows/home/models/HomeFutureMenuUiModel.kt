/*
 * Holds an upcoming week's menu block for the home screen: a week ID, a section title, a calendar
 * row and the recipes to show.
 */
package com.zendemex.androidapp.ui.flows.home.models

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.component.HXDCalendarRow
import com.zendemex.design.component.HXDSectionTitle

data class HomeFutureMenuUiModel(
    val weekId: String,
    val title: HXDSectionTitle.UiModel,
    val calendarRowUiModel: HXDCalendarRow.UiModel,
    val recipes: List<HomeRecipeUiModel>,
) : UiModel {

    companion object {
        /**
         * Placeholder with a blank title, the calendar row's own EMPTY model and no recipes.
         */
        val EMPTY = HomeFutureMenuUiModel(
            weekId = "",
            title = HXDSectionTitle.UiModel(title = ""),
            calendarRowUiModel = HXDCalendarRow.UiModel.EMPTY,
            recipes = emptyList(),
        )
    }
}
