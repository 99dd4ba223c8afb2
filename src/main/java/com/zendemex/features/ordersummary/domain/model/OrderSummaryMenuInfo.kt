/*
 * The course sum counts raw selection quantities, while each course entry's quantity is already
 * multiplied by the number of people.
 */
package com.zendemex.features.ordersummary.domain.model

data class OrderSummaryMenuInfo(
    val chosenCoursesQuantitySum: Int,
    val chosenAddonsCount: Int,
    val courses: List<OrderSummaryRecipe>,
    val addons: List<OrderSummaryRecipe>
)
