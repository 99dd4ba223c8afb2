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
  val BrandPrimaryForegroundDefault = Color(0xFFFFFFFF)
  /**
   * Disabled uses the default green at alpha 0x66, about 40% opacity, so it blends with whatever
   * lies behind the button.
   */
  val BrandPrimaryBackgroundDefault = Color(0xFF067A46)
  val BrandPrimaryBackgroundPressed = Color(0xFF035624)
  /**
   * Loading shares the pressed value, so a loading button looks held down.
   */
  val BrandPrimaryBackgroundLoading = Color(0xFF035624)
  val BrandPrimaryBackgroundDisabled = Color(0x66067A46)

  // Brand Secondary
  val BrandSecondaryForegroundDefault = Color(0xFF067A46)
  val BrandSecondaryBorderDefault = Color(0xFF067A46)
  /**
   * Secondary has no default background token, only pressed and loading fills of the same light
   * green.
   */
  val BrandSecondaryBackgroundPressed = Color(0xFFD2F895)
  val BrandSecondaryBackgroundLoading = Color(0xFFD2F895)
  val BrandSecondaryForegroundDisabled = Color(0x66067A46)
  val BrandSecondaryBorderDisabled = Color(0x66067A46)

  // Brand Tertiary
  val BrandTertiaryForegroundDefault = Color(0xFF067A46)
  /**
   * Tertiary has neither a border nor a default background, only the pressed and loading fills.
   */
  val BrandTertiaryBackgroundPressed = Color(0xFFD2F895)
  val BrandTertiaryBackgroundLoading = Color(0xFFD2F895)
  val BrandTertiaryForegroundDisabled = Color(0x66067A46)

  // Neutral Primary
  val NeutralPrimaryForegroundDefault = Color(0xFF242424)
  val NeutralPrimaryBackgroundDefault = Color(0xFFFFFFFF)
  val NeutralPrimaryBackgroundPressed = Color(0xFFC1C1C1)
  val NeutralPrimaryBackgroundLoading = Color(0xFFC1C1C1)
  /**
   * Neutral disabled is a solid dark gray rather than a translucent default color.
   */
  val NeutralPrimaryBackgroundDisabled = Color(0xFF454545)
  val NeutralPrimaryForegroundDisabled = Color(0xFFC1C1C1)

  // Neutral Secondary
  val NeutralSecondaryForegroundDefault = Color(0xFFFFFFFF)
  val NeutralSecondaryBorderDefault = Color(0xFFFFFFFF)
  val NeutralSecondaryBackgroundPressed = Color(0xFF656565)
  val NeutralSecondaryBackgroundLoading = Color(0xFF656565)
  val NeutralSecondaryForegroundDisabled = Color(0xFFC1C1C1)
  /**
   * The disabled border is a lighter gray than the disabled foreground.
   */
  val NeutralSecondaryBorderDisabled = Color(0xFFE0E0E0)

  // Neutral Tertiary
  val NeutralTertiaryForegroundDefault = Color(0xFFFFFFFF)
  val NeutralTertiaryBackgroundPressed = Color(0xFF656565)
  val NeutralTertiaryBackgroundLoading = Color(0xFF656565)
  val NeutralTertiaryForegroundDisabled = Color(0xFFC1C1C1)

  // Negative Primary
  val NegativePrimaryForegroundDefault = Color(0xFFFFFFFF)
  val NegativePrimaryBackgroundDefault = Color(0xFFB30000)
  val NegativePrimaryBackgroundPressed = Color(0xFF7C0000)
  val NegativePrimaryBackgroundLoading = Color(0xFF7C0000)
  /**
   * Negative disabled is an opaque light red, not the default red with reduced alpha as in Brand.
   */
  val NegativePrimaryBackgroundDisabled = Color(0xFFFFCCCA)

  // Negative Secondary
  val NegativeSecondaryForegroundDefault = Color(0xFFB30000)
  val NegativeSecondaryBorderDefault = Color(0xFFB30000)
  val NegativeSecondaryBackgroundPressed = Color(0xFFFFCCCA)
  val NegativeSecondaryBackgroundLoading = Color(0xFFFFCCCA)
  /**
   * One light red serves as pressed, loading and disabled colors for this variant.
   */
  val NegativeSecondaryBorderDisabled = Color(0xFFFFCCCA)
  val NegativeSecondaryForegroundDisabled = Color(0xFFFFCCCA)

  // Negative Tertiary
  val NegativeTertiaryForegroundDefault = Color(0xFFB30000)
  val NegativeTertiaryBackgroundPressed = Color(0xFFFFCCCA)
  val NegativeTertiaryBackgroundLoading = Color(0xFFFFCCCA)
  val NegativeTertiaryForegroundDisabled = Color(0xFFFFCCCA)
}
