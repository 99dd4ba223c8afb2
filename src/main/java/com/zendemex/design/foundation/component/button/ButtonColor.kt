/*
 * Fixed ARGB colors for buttons, grouped by tone (brand, neutral, negative) and emphasis (primary,
 * secondary, tertiary), with default, pressed, loading and disabled states. Every value is a
 * read-only property on a singleton object, so there is no shared mutable state and no call order
 * to follow. Pressed and loading hold the same color in every group.
 */
package com.zendemex.design.foundation.component.button

import androidx.compose.ui.graphics.Color

/**
 * Button semantic colors for button component.
 *
 * Usage: Use these tokens for all button component styling.
 */
object ButtonColor {
  // Primary variants
  // Brand Primary
  val brandPrimaryForegroundDefault = Color(0xFFFFFFFF)
  val brandPrimaryBackgroundDefault = Color(0xFF067A46)
  val brandPrimaryBackgroundPressed = Color(0xFF035624)
  val brandPrimaryBackgroundLoading = Color(0xFF035624)
  /**
   * Reuses the default background's RGB with alpha 0x66 (102 of 255, about 40% opacity), so
   * disabled reads as a faded default.
   */
  val brandPrimaryBackgroundDisabled = Color(0x66067A46)

  // Brand Secondary
  val brandSecondaryForegroundDefault = Color(0xFF067A46)
  /**
   * The border matches the foreground color, and this group defines no default background token.
   */
  val brandSecondaryBorderDefault = Color(0xFF067A46)
  val brandSecondaryBackgroundPressed = Color(0xFFD2F895)
  val brandSecondaryBackgroundLoading = Color(0xFFD2F895)
  /**
   * Uses the same 0x66 alpha fade as primary disabled, applied to both text and border.
   */
  val brandSecondaryForegroundDisabled = Color(0x66067A46)
  val brandSecondaryBorderDisabled = Color(0x66067A46)

  // Brand Tertiary
  val brandTertiaryForegroundDefault = Color(0xFF067A46)
  /**
   * Tertiary shares secondary's pressed and loading fill but has no border token.
   */
  val brandTertiaryBackgroundPressed = Color(0xFFD2F895)
  val brandTertiaryBackgroundLoading = Color(0xFFD2F895)
  val brandTertiaryForegroundDisabled = Color(0x66067A46)

  // Neutral Primary
  val neutralPrimaryForegroundDefault = Color(0xFF242424)
  val neutralPrimaryBackgroundDefault = Color(0xFFFFFFFF)
  val neutralPrimaryBackgroundPressed = Color(0xFFC1C1C1)
  val neutralPrimaryBackgroundLoading = Color(0xFFC1C1C1)
  /**
   * Unlike brand, neutral disabled states use opaque colors rather than an alpha fade.
   */
  val neutralPrimaryBackgroundDisabled = Color(0xFF454545)
  val neutralPrimaryForegroundDisabled = Color(0xFFC1C1C1)

  // Neutral Secondary
  val neutralSecondaryForegroundDefault = Color(0xFFFFFFFF)
  val neutralSecondaryBorderDefault = Color(0xFFFFFFFF)
  val neutralSecondaryBackgroundPressed = Color(0xFF656565)
  val neutralSecondaryBackgroundLoading = Color(0xFF656565)
  val neutralSecondaryForegroundDisabled = Color(0xFFC1C1C1)
  /**
   * The disabled border (E0E0E0) differs from the disabled foreground (C1C1C1), so the two tokens
   * cannot be merged.
   */
  val neutralSecondaryBorderDisabled = Color(0xFFE0E0E0)

  // Neutral Tertiary
  val neutralTertiaryForegroundDefault = Color(0xFFFFFFFF)
  val neutralTertiaryBackgroundPressed = Color(0xFF656565)
  val neutralTertiaryBackgroundLoading = Color(0xFF656565)
  val neutralTertiaryForegroundDisabled = Color(0xFFC1C1C1)

  // Negative Primary
  val negativePrimaryForegroundDefault = Color(0xFFFFFFFF)
  val negativePrimaryBackgroundDefault = Color(0xFFB30000)
  val negativePrimaryBackgroundPressed = Color(0xFF7C0000)
  val negativePrimaryBackgroundLoading = Color(0xFF7C0000)
  /**
   * Disabled negative is an opaque light red, the same value used for the secondary and tertiary
   * pressed fills.
   */
  val negativePrimaryBackgroundDisabled = Color(0xFFFFCCCA)

  // Negative Secondary
  val negativeSecondaryForegroundDefault = Color(0xFFB30000)
  val negativeSecondaryBorderDefault = Color(0xFFB30000)
  val negativeSecondaryBackgroundPressed = Color(0xFFFFCCCA)
  val negativeSecondaryBackgroundLoading = Color(0xFFFFCCCA)
  /**
   * Border and foreground share one disabled value here, which also equals the pressed fill.
   */
  val negativeSecondaryBorderDisabled = Color(0xFFFFCCCA)
  val negativeSecondaryForegroundDisabled = Color(0xFFFFCCCA)

  // Negative Tertiary
  val negativeTertiaryForegroundDefault = Color(0xFFB30000)
  val negativeTertiaryBackgroundPressed = Color(0xFFFFCCCA)
  val negativeTertiaryBackgroundLoading = Color(0xFFFFCCCA)
  val negativeTertiaryForegroundDisabled = Color(0xFFFFCCCA)
}
