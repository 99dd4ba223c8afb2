/*
 * Menu sticky pill state: Hidden, or Visible with a minimum required meal count and whether the
 * pill has an action.
 */
package com.zendemex.food.belowminrequiredmealsstickypill.api.domain.model

import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo

sealed class BelowMinRequiredMealsStickyPillInfo : MenuStickyPillInfo {
    data object Hidden : BelowMinRequiredMealsStickyPillInfo()

    data class Visible(
        val minimumMealRequired: Int,
        val hasAction: Boolean,
    ) : BelowMinRequiredMealsStickyPillInfo()
}
