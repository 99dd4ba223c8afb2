/*
 * Bundles the meal section: selected courses, add-meal actions, and a nullable seamless extra
 * action and max-meals message.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.menu.floatingcta.ui.model.EditableOrderSummaryCallToActionUiModel

data class SelectedMealsSectionUiModel(
    val selectedCourses: SelectedItems,
    val addMealUiModels: List<EditableOrderSummaryCallToActionUiModel>,
    val seamlessExtraUiModel: EditableOrderSummaryCallToActionUiModel?,
    val maxMealsReachedMessage: String?
)
