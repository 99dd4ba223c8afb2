package com.zendemex.design.foundation.component.badge

import androidx.compose.ui.unit.dp

/**
 * Spacing tokens for badge component.
 *
 * Single-character (e.g., "A"): px=4px, py=0px
 * Multi-character (e.g., "10s"): px=8px, py=0px
 * gap: 4px
 *
 * Note: Dp values represent density-independent pixels.
 */
object BadgeSpacing {
  // Single-character badges
  val singleCharacterPaddingX = 4.dp // 4px
  /**
   * Vertical padding is zero for both badge sizes, so badge height comes from the text line height
   * alone.
   */
  val singleCharacterPaddingY = 0.dp

  // Multi-character badges
  val multiCharacterPaddingX = 8.dp
  val multiCharacterPaddingY = 0.dp

  // Gap between text and icon
  val gap = 4.dp
}
