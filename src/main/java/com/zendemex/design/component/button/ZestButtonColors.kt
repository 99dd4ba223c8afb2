/*
 * Groups Compose colours for a button's states, deriving most defaults from backgroundColor and
 * contentColor. Disabled variants copy those colours with alpha replaced by disabledOpacity, so
 * 0.4 gives alpha 0.4 whatever the source alpha.
 */
package com.zendemex.design.component.button

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * A set of colors for a button, including its disabled and loading variants.
 */
@Stable
data class ZestButtonColors(
  val backgroundColor: Color,
  val contentColor: Color,
  val rippleColor: Color = Color.Unspecified,
  val loadingBackgroundColor: Color = backgroundColor,
  val disabledOpacity: Float = 0.4f,
  val disabledContentColor: Color = contentColor.copy(alpha = disabledOpacity),
  val disabledBackgroundColor: Color = backgroundColor.copy(alpha = disabledOpacity),
  val borderColor: Color = contentColor,
  val disabledBorderColor: Color = contentColor.copy(alpha = disabledOpacity),
  val pressedBackgroundColor: Color = backgroundColor,
  val elevation: Float = 0f,
) {
  /**
   * Maps containerColor to backgroundColor; all other fields take their defaults.
   */
  constructor(containerColor: Color, contentColor: Color) : this(backgroundColor = containerColor, contentColor = contentColor)
}
