/*
 * Records the course index selected within one group for a given week and subscription.
 */
package com.zendemex.food.recipecustomization.domain.model

data class SelectedVariation(
    val weekId: String,
    val subscriptionId: String,
    val groupId: Int,
    val selectedCourseIndex: Int
)
