package com.zendemex.design.foundation.component.button

import androidx.compose.ui.unit.dp

/**
 * Border widths for button component.
 *
 * - Secondary: 1px
 *
 * Note: Dp values represent density-independent pixels.
 */
object ButtonBorderWidth {
  // Secondary variants
  val secondaryDefault = 1.dp
}
