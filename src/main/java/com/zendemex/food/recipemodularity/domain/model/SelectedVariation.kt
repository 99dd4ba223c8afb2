/*
 * Identifies a chosen course index within a group, scoped to one subscription and week.
 */
package com.zendemex.food.recipemodularity.domain.model

data class SelectedVariation(
    val weekId: String,
    val subscriptionId: String,
    val groupId: Int,
    val selectedCourseIndex: Int
)
