package com.zendemex.design.foundation.component.button

import androidx.compose.ui.unit.dp

/**
 * Spacing tokens for button component.
 *
 * - Gap: 8px
 *
 * Note: Dp values represent density-independent pixels.
 */
object ButtonSpacing {
  // Gap between leading icon/text and text/trailing icon
  val gap = 8.dp // 8px

  // Vertical padding (py) for size lg
  val lgPaddingY = 12.dp // 12px

  // Vertical padding (py) for size sm
  val smPaddingY = 8.dp // 8px

  // Horizontal padding (px) for size lg
  val lgPaddingX = 24.dp // 24px
}
