package com.zendemex.design.foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

/**
 * This object provides a set of [BorderStroke] definitions with predefined line weights and color.
 */
object ZestBorderStroke {
  // [Small] is a border stroke with a weight of [ZestOutline.small] and the specified color.
  fun Small(color: Color) =
    BorderStroke(width = ZestOutline.small, color = color)

  fun Small_8(borderColor: Color) =
    BorderStroke(width = ZestOutline.small, color = borderColor)
}
