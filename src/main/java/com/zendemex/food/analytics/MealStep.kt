/*
 * Enumerates meal steps, each paired with the label string reported for it.
 */
package com.zendemex.food.analytics

enum class MealStep(val label: String) {
    UNKNOWN(""),
    FIRST_STEP("Step_1"),
    SECOND_STEP("Step_2")
}
