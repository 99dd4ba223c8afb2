package com.zendemex.design.foundation.component.badge

import androidx.compose.ui.unit.dp

/**
 * Border widths for badge component.
 *
 * - Default border: 2px
 *
 * Note: Dp values represent density-independent pixels.
 */
object BadgeBorderWidth {
  // Default border (2px)
  val default = 2.dp // 2px
}
