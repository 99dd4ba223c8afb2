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
  val PositiveBackground = Color(0xFF007838)
  private val InfoBackground = Color(0xFF00178C)
  val WarningBackground = Color(0xFFCE4500)
  val NegativeBackground = Color(0xFFB30000)
  private val NeutralBackground = Color(0xFF242424)
  private val RewardBackground = Color(0xFFC6AE00)

  val Foreground = Color(0xFFFFFFFF)
  val Border = Color(0xFFFFFFFF)
}
