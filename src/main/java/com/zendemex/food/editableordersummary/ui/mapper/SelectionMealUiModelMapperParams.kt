/*
 * Holds every value SelectionMealUiModelMapper needs in one immutable bundle. It covers the course
 * selection, the meal-size limits, product lookup data and the layout and enabled flags.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.selection.model.SelectedCourse
import com.zendemex.domain.subscription.repository.model.ProductType

data class SelectionMealUiModelMapperParams(
    val country: Country,
    val selectedCourses: List<SelectedCourse>,
    val minCoursesSize: Int,
    val maxMealSize: Int,
    val subscriptionProductHandle: String,
    val productTypeMap: Map<Int, ProductType>,
    val numberOfPeople: Int,
    val isUiEnabled: Boolean,
    val isSingleRow: Boolean,
)
