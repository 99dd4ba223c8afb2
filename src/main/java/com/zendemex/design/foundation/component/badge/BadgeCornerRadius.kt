package com.zendemex.design.foundation.component.badge

import androidx.compose.ui.unit.dp

/**
 * Corner radius for badge component.
 *
 * - Default: 999px
 *
 * Note: Dp values represent density-independent pixels.
 */
object BadgeCornerRadius {
  // Pill shape
  val default = 999.dp
}
