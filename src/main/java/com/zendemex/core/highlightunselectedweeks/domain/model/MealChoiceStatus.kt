/*
 * Maps each meal choice status to the string held in value.
 */
package com.zendemex.core.highlightunselectedweeks.domain.model

enum class MealChoiceStatus(val value: String) {
    DEFAULT_MEALS("defaultmeals"),
    SELECTED_MEALS("selectedmeals")
}
