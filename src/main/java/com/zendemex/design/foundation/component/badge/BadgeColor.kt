package com.zendemex.design.foundation.component.badge

import androidx.compose.ui.graphics.Color

/**
 * Badge semantic colors for badge component.
 *
 * - badge.border: white
 * - badge.fg: white
 * - badge.bg.* (variantColor mapping)
 */
object BadgeColor {
  /**
   * Colors are opaque ARGB with 0xFF alpha. Info, Neutral and Reward backgrounds are private, so
   * callers outside this object only reach Positive, Warning and Negative.
   */
  val positiveBackground = Color(0xFF007838)
  private val infoBackground = Color(0xFF00178C)
  val warningBackground = Color(0xFFCE4500)
  val negativeBackground = Color(0xFFB30000)
  private val neutralBackground = Color(0xFF242424)
  private val rewardBackground = Color(0xFFC6AE00)

  val foreground = Color(0xFFFFFFFF)
  val border = Color(0xFFFFFFFF)
}
