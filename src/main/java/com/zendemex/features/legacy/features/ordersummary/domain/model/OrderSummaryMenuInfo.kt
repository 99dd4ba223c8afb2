/*
 * Stores course and add-on recipe lists alongside separately supplied totals, which are not
 * derived from the lists.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.model

data class OrderSummaryMenuInfo(
    val chosenCoursesQuantitySum: Int,
    val chosenAddonsCount: Int,
    val courses: List<OrderSummaryRecipe>,
    val addons: List<OrderSummaryRecipe>
)
