/*
 * Menu sticky pill state for extra meals: either hidden, or visible with the price texts it
 * displays.
 */
package com.zendemex.food.extrameal.domain.model

import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo

sealed class ExtraMealStickyPillInfo : MenuStickyPillInfo {

  object Hidden : ExtraMealStickyPillInfo()

  data class Visible(val textsInfo: ExtraMealPriceTextsInfo) : ExtraMealStickyPillInfo()
}
