/*
 * Gathers the values buttons fall back to: spacing, border width, elevation, corner radius,
 * default size and ripple, plus named ZestButtonColors presets. Internal spacing values are read
 * from ButtonSpacing and ButtonBorderWidth, while the public ones come from shared foundation
 * tokens. Most presets pair a role (primary, secondary, tertiary) with a tone (brand, negative,
 * neutral) and are built from ButtonColor tokens. The last few use raw Functional palette colors
 * and set only two or three fields, so the rest take ZestButtonColors' own defaults. Being a
 * Kotlin object, all values are built once, on first access.
 */
package com.zendemex.design.component.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.component.button.ButtonBorderWidth
import com.zendemex.design.foundation.component.button.ButtonColor
import com.zendemex.design.foundation.component.button.ButtonSpacing

/**
 * Provides default values for [ZestButton].
 *
 */
object ZestButtonDefaults {

    internal val smallButtonVerticalPadding = ButtonSpacing.smPaddingY

    internal val largeButtonVerticalPadding = ButtonSpacing.lgPaddingY

    /**
     * Only vertical padding has separate small and large tokens; horizontal padding uses just the
     * large-X token.
     */
    internal val buttonHorizontalPadding = ButtonSpacing.lgPaddingX

    /**
     * Gap token for the space between items placed inside the button content.
     */
    internal val buttonContentSpacing = ButtonSpacing.gap

    /**
     * Taken from the secondary default border token; among the presets only the secondary ones set
     * border colors.
     */
    internal val buttonOutlineWidth = ButtonBorderWidth.secondaryDefault

    /**
     * A fixed 24 dp rather than a ButtonSpacing token, unlike the other dimensions here.
     */
    internal val iconOnlyMinimumButtonWidth: Dp = 24.dp

    val elevation = ZestElevation.small

    val cornerRadius = ZestCornerRadius.small

    /**
     * Large is the default of the two ZestButtonSize values.
     */
    val size = ZestButtonSize.Large

    val ripple = ZestRippleType.Full

    object ColorPresets {

        /**
         * Short private aliases so each preset reads color.x or functional.x without exposing them
         * publicly.
         */
        private val color = ButtonColor
        private val functional = Functional

        /**
         * Filled preset with elevation 1f. When disabled only the background changes, since
         * disabledContentColor reuses the default foreground token.
         */
        val primaryBrand = ZestButtonColors(
            backgroundColor = color.brandPrimaryBackgroundDefault,
            contentColor = color.brandPrimaryForegroundDefault,
            pressedBackgroundColor = color.brandPrimaryBackgroundPressed,
            loadingBackgroundColor = color.brandPrimaryBackgroundLoading,
            elevation = 1f,
            disabledContentColor = color.brandPrimaryForegroundDefault,
            disabledBackgroundColor = color.brandPrimaryBackgroundDisabled
        )

        /**
         * Outlined style: the background is transparent both enabled and disabled, so borderColor
         * and disabledBorderColor draw the visible edge. Elevation is not set and takes the
         * ZestButtonColors default.
         */
        val secondaryBrand = ZestButtonColors(
            backgroundColor = functional.transparent,
            contentColor = color.brandSecondaryForegroundDefault,
            pressedBackgroundColor = color.brandSecondaryBackgroundPressed,
            loadingBackgroundColor = color.brandSecondaryBackgroundLoading,
            disabledContentColor = color.brandSecondaryForegroundDisabled,
            disabledBackgroundColor = functional.transparent,
            borderColor = color.brandSecondaryBorderDefault,
            disabledBorderColor = color.brandSecondaryBorderDisabled
        )

        /**
         * Like secondaryBrand but without border colors, so only content color and the pressed or
         * loading background mark the button.
         */
        val tertiaryBrand = ZestButtonColors(
            backgroundColor = functional.transparent,
            contentColor = color.brandTertiaryForegroundDefault,
            pressedBackgroundColor = color.brandTertiaryBackgroundPressed,
            loadingBackgroundColor = color.brandTertiaryBackgroundLoading,
            disabledContentColor = color.brandTertiaryForegroundDisabled,
            disabledBackgroundColor = functional.transparent
        )

        /**
         * Mirrors primaryBrand with negative tokens, including the disabled foreground kept equal
         * to the default one.
         */
        val primaryNegative = ZestButtonColors(
            backgroundColor = color.negativePrimaryBackgroundDefault,
            contentColor = color.negativePrimaryForegroundDefault,
            pressedBackgroundColor = color.negativePrimaryBackgroundPressed,
            loadingBackgroundColor = color.negativePrimaryBackgroundLoading,
            elevation = 1f,
            disabledContentColor = color.negativePrimaryForegroundDefault, // forcing same color like button
            disabledBackgroundColor = color.negativePrimaryBackgroundDisabled
        )

        /**
         * Negative counterpart of secondaryBrand, with the same transparent backgrounds and border
         * pair.
         */
        val secondaryNegative = ZestButtonColors(
            backgroundColor = functional.transparent,
            contentColor = color.negativeSecondaryForegroundDefault,
            pressedBackgroundColor = color.negativeSecondaryBackgroundPressed,
            loadingBackgroundColor = color.negativeSecondaryBackgroundLoading,
            disabledContentColor = color.negativeSecondaryForegroundDisabled,
            disabledBackgroundColor = functional.transparent,
            borderColor = color.negativeSecondaryBorderDefault,
            disabledBorderColor = color.negativeSecondaryBorderDisabled
        )

        /**
         * Negative counterpart of tertiaryBrand; its name is capitalized, unlike the brand
         * presets, and callers must use it as written.
         */
        val TertiaryNegative = ZestButtonColors(
            backgroundColor = functional.transparent,
            contentColor = color.negativeTertiaryForegroundDefault,
            pressedBackgroundColor = color.negativeTertiaryBackgroundPressed,
            loadingBackgroundColor = color.negativeTertiaryBackgroundLoading,
            disabledContentColor = color.negativeTertiaryForegroundDisabled,
            disabledBackgroundColor = functional.transparent
        )

        /**
         * Unlike the brand and negative primaries, disabled content here uses its own
         * neutralPrimaryForegroundDisabled token.
         */
        val PrimaryNeutral = ZestButtonColors(
            backgroundColor = color.neutralPrimaryBackgroundDefault,
            contentColor = color.neutralPrimaryForegroundDefault,
            pressedBackgroundColor = color.neutralPrimaryBackgroundPressed,
            loadingBackgroundColor = color.neutralPrimaryBackgroundLoading,
            elevation = 1f,
            disabledContentColor = color.neutralPrimaryForegroundDisabled,
            disabledBackgroundColor = color.neutralPrimaryBackgroundDisabled
        )

        /**
         * Unlike the other two secondary presets, this outlined one sets elevation 1f.
         */
        val SecondaryNeutral = ZestButtonColors(
            backgroundColor = functional.transparent,
            contentColor = color.neutralSecondaryForegroundDefault,
            pressedBackgroundColor = color.neutralSecondaryBackgroundPressed,
            loadingBackgroundColor = color.neutralSecondaryBackgroundLoading,
            elevation = 1f,
            disabledContentColor = color.neutralSecondaryForegroundDisabled,
            disabledBackgroundColor = functional.transparent,
            borderColor = color.neutralSecondaryBorderDefault,
            disabledBorderColor = color.neutralSecondaryBorderDisabled
        )

        /**
         * The only tertiary preset that sets elevation 1f; the other two leave it at the default.
         */
        val TertiaryNeutral = ZestButtonColors(
            backgroundColor = functional.transparent,
            contentColor = color.neutralTertiaryForegroundDefault,
            pressedBackgroundColor = color.neutralTertiaryBackgroundPressed,
            loadingBackgroundColor = color.neutralTertiaryBackgroundLoading,
            elevation = 1f,
            disabledContentColor = color.neutralTertiaryForegroundDisabled,
            disabledBackgroundColor = functional.transparent
        )

        /**
         * Built from Functional palette colors instead of ButtonColor tokens. Only background,
         * content and pressed background are given; everything else is default.
         */
        val primary = ZestButtonColors(
            backgroundColor = functional.primary600,
            contentColor = functional.neutral100,
            pressedBackgroundColor = functional.primary800
        )

        /**
         * Sets just background and content; pressed, loading, disabled and border colors fall back
         * to ZestButtonColors defaults.
         */
        val primaryOutlined = ZestButtonColors(
            backgroundColor = functional.neutral100,
            contentColor = functional.primary600
        )

        val primaryTransparent = ZestButtonColors(
            backgroundColor = functional.transparent,
            contentColor = functional.primary600
        )

        /**
         * Error600 background with neutral100 content, the negative counterpart of primary.
         */
        val Negative = ZestButtonColors(
            backgroundColor = functional.error600,
            contentColor = functional.neutral100
        )

        /**
         * Swaps Negative's two colors: a neutral100 background with error600 content.
         */
        val negativeOutlined = ZestButtonColors(
            backgroundColor = functional.neutral100,
            contentColor = functional.error600
        )
    }
}
