package com.zendemex.food.maxmealsreachedstickypill.api.domain.model

import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo

/**
 * Immutable object describing sticky pill params.
 */
sealed class MaxMealsReachedStickyPillInfo : MenuStickyPillInfo {
    /**
     * Pill should be visible when max size of box got selected
     */
    data object Visible : MaxMealsReachedStickyPillInfo()
    /**
     * Pill should be hidden when max size of box is not selected in edit mode.
     */
    data object Hidden : MaxMealsReachedStickyPillInfo()
}
