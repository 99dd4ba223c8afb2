/*
 * Inputs for AddMealUiModelsMapper; isSingleRow selects its summary row or its per-meal rows.
 */
package com.zendemex.food.editableordersummary.ui.mapper

data class AddMealUiModelsMapperParams(
    val minCourseSize: Int,
    val courseQuantity: Int,
    val isSingleRow: Boolean,
    val isEnabled: Boolean
)
