/*
 * Holds fixed AppearanceConfiguration and ColorConfiguration instances that
 * ZestButtonUiModel.primary combines into an enabled primary button. Each public getter returns
 * its private val, so every caller gets the same instance. Appearance presets differ only in
 * ZestButtonSize and in whether an outline is drawn. All of them use ZestElevation.none and
 * ZestCornerRadius.small. Color presets hold R.color resource ids grouped into brand, negative
 * (error palette) and neutral sets.
 */
package com.zendemex.design.component.button

import com.zendemex.design.R
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline

/**
 * The default objects for the button.
 */
public object ZestButtonViewDefaults {

    /**
     * Preset appearances for the button.
     */
    public object AppearancePresets {

        /**
         * Primary brand large button.
         */
        public val primaryBrandLarge: AppearanceConfiguration
            get() = PrimaryBrandLarge

        /**
         * Returned by primaryBrandLarge and used by ZestButtonUiModel.primary; outlineEnabled is
         * false, and outlineWidth is ZestOutline.none to match.
         */
        private val PrimaryBrandLarge = AppearanceConfiguration(
            buttonType = ZestButtonSize.Large,
            outlineEnabled = false,
            elevation = ZestElevation.none,
            outlineWidth = ZestOutline.none,
            cornerRadius = ZestCornerRadius.small,
        )

        /**
         * Identical to PrimaryBrandLarge except buttonType Small; in each Large/Small pair in this
         * object, the size is the only field that differs.
         */
        private val PrimaryBrandSmall = AppearanceConfiguration(
            buttonType = ZestButtonSize.Small,
            outlineEnabled = false,
            elevation = ZestElevation.none,
            outlineWidth = ZestOutline.none,
            cornerRadius = ZestCornerRadius.small,
        )

        /**
         * Outlined variant: outlineEnabled true is paired with
         * ZestButtonDefaults.buttonOutlineWidth, while the presets without an outline use
         * ZestOutline.none.
         */
        private val SecondaryBrandLarge = AppearanceConfiguration(
            buttonType = ZestButtonSize.Large,
            outlineEnabled = true,
            elevation = ZestElevation.none,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small,
        )

        /**
         * Small counterpart of SecondaryBrandLarge, with the same outline width from
         * ZestButtonDefaults.
         */
        private val SecondaryBrandSmall = AppearanceConfiguration(
            buttonType = ZestButtonSize.Small,
            outlineEnabled = true,
            elevation = ZestElevation.none,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small,
        )

        /**
         * Field values equal PrimaryBrandLarge's, so a tertiary button looks different only
         * through the ColorConfiguration it is combined with.
         */
        private val TertiaryBrandLarge = AppearanceConfiguration(
            buttonType = ZestButtonSize.Large,
            outlineEnabled = false,
            elevation = ZestElevation.none,
            outlineWidth = ZestOutline.none,
            cornerRadius = ZestCornerRadius.small,
        )

        /**
         * Field values equal PrimaryBrandSmall's.
         */
        private val TertiaryBrandSmall = AppearanceConfiguration(
            buttonType = ZestButtonSize.Small,
            outlineEnabled = false,
            elevation = ZestElevation.none,
            outlineWidth = ZestOutline.none,
            cornerRadius = ZestCornerRadius.small,
        )
    }

    /**
     * Preset color schemes for the button.
     */
    public object ColorPresets {
        /**
         * Primary brand button color configuration.
         */
        public val primaryBrand: ColorConfiguration
            get() = PrimaryBrand

        /**
         * Returned by primaryBrand: a primary_600 fill with neutral_100 text and loading
         * indicator, and primary_800 outline and ripple at rippleAlpha 1f; disabledColor equals
         * the background.
         */
        private val PrimaryBrand = ColorConfiguration(
            backgroundColor = R.color.primary_600,
            textColor = R.color.neutral_100,
            hintTextColor = R.color.primary_600,
            outlineColor = R.color.primary_800,
            rippleColor = R.color.primary_800,
            rippleAlpha = 1f,
            loadingColor = R.color.neutral_100,
            disabledColor = R.color.primary_600,
        )

        /**
         * Transparent-named neutral_100_00 background with brand-colored text; rippleAlpha and
         * loadingColor are not passed, so the ColorConfiguration defaults apply.
         */
        private val secondaryBrand = ColorConfiguration(
            backgroundColor = R.color.neutral_100_00,
            textColor = R.color.primary_600,
            hintTextColor = R.color.primary_600,
            outlineColor = R.color.primary_300,
            rippleColor = R.color.primary_300,
            disabledColor = R.color.neutral_100_00,
        )

        /**
         * Every argument equals secondaryBrand's.
         */
        private val tertiaryBrand = ColorConfiguration(
            backgroundColor = R.color.neutral_100_00,
            textColor = R.color.primary_600,
            hintTextColor = R.color.primary_600,
            outlineColor = R.color.primary_300,
            rippleColor = R.color.primary_300,
            disabledColor = R.color.neutral_100_00,
        )

        /**
         * Error-palette counterpart of PrimaryBrand: error_600 fill, error_800 outline and ripple
         * at rippleAlpha 1f, and neutral_100 text and loading color.
         */
        private val primaryNegative = ColorConfiguration(
            backgroundColor = R.color.error_600,
            textColor = R.color.neutral_100,
            hintTextColor = R.color.error_600,
            outlineColor = R.color.error_800,
            rippleColor = R.color.error_800,
            rippleAlpha = 1f,
            loadingColor = R.color.neutral_100,
            disabledColor = R.color.primary_600,
        )

        /**
         * Error-palette form of secondaryBrand, with error_600 text and error_300 outline and
         * ripple; rippleAlpha and loadingColor fall back to defaults.
         */
        private val secondaryNegative = ColorConfiguration(
            backgroundColor = R.color.neutral_100_00,
            textColor = R.color.error_600,
            hintTextColor = R.color.error_600,
            outlineColor = R.color.error_300,
            rippleColor = R.color.error_300,
            disabledColor = R.color.neutral_100_00,
        )

        /**
         * Every argument equals secondaryNegative's.
         */
        private val TertiaryNegative = ColorConfiguration(
            backgroundColor = R.color.neutral_100_00,
            textColor = R.color.error_600,
            hintTextColor = R.color.error_600,
            outlineColor = R.color.error_300,
            rippleColor = R.color.error_300,
            disabledColor = R.color.neutral_100_00,
        )

        /**
         * neutral_100 fill with neutral_800 text and hint, neutral_400 outline, neutral_600
         * loading color and neutral_700 when disabled.
         */
        private val PrimaryNeutral = ColorConfiguration(
            backgroundColor = R.color.neutral_100,
            textColor = R.color.neutral_800,
            hintTextColor = R.color.neutral_800,
            outlineColor = R.color.neutral_400,
            rippleColor = R.color.neutral_100,
            rippleAlpha = 1f,
            loadingColor = R.color.neutral_600,
            disabledColor = R.color.neutral_700,
        )

        /**
         * neutral_100 text on a neutral_100_00 background, with neutral_600 outline and ripple at
         * rippleAlpha 1f and neutral_700 loading color.
         */
        private val SecondaryNeutral = ColorConfiguration(
            backgroundColor = R.color.neutral_100_00,
            textColor = R.color.neutral_100,
            hintTextColor = R.color.neutral_100,
            outlineColor = R.color.neutral_600,
            rippleColor = R.color.neutral_600,
            rippleAlpha = 1f,
            loadingColor = R.color.neutral_700,
            disabledColor = R.color.neutral_100_00,
        )

        /**
         * Every argument equals SecondaryNeutral's.
         */
        private val TertiaryNeutral = ColorConfiguration(
            backgroundColor = R.color.neutral_100_00,
            textColor = R.color.neutral_100,
            hintTextColor = R.color.neutral_100,
            outlineColor = R.color.neutral_600,
            rippleColor = R.color.neutral_600,
            rippleAlpha = 1f,
            loadingColor = R.color.neutral_700,
            disabledColor = R.color.neutral_100_00,
        )
    }
}
