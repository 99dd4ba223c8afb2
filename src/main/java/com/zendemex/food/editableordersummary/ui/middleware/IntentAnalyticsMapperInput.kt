/*
 * Bundles what IntentAnalyticsMapper reads: the new menu and old state to diff selected meals, the
 * SKU and subscription id for event payloads, and course quantities with the required minimum.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState

data class IntentAnalyticsMapperInput(
    val menu: EditableOrderSummaryMenuUiModel,
    val oldState: EditableOrderSummaryState,
    val newSku: String,
    val subscriptionId: String,
    val selectedCoursesWithQuantity: List<SelectedCourse>,
    val minCoursesSize: Int
)
