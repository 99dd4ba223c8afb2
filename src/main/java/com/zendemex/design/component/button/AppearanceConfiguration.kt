package com.zendemex.design.component.button

import androidx.compose.ui.unit.Dp
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation

/**
 * Defines overall appearance for a Button.
 * You can get a predefined configuration based on the styling via the companion objects, or create a custom one
 *
 * * @property buttonType size of the button, e.g. large or small
 * * @property outlineEnabled Determine if the configuration should have an outline
 * * @property elevation of the component
 * * @property outlineWidth of the component
 * * @property cornerRadius of the shape of the button
 * * @property rippleType to be displayed when interacting
 */
data class AppearanceConfiguration(
    val buttonType: ZestButtonSize,
    val outlineEnabled: Boolean,
    val elevation: Dp,
    val outlineWidth: Dp,
    val cornerRadius: Dp,
    val rippleType: ZestRippleType = ZestRippleType.Full
) {
    /**
     * Presets share the small corner radius and button outline width; only size, outline and
     * elevation vary between them.
     */
    companion object {
        val primaryLarge = AppearanceConfiguration(
            buttonType = ZestButtonSize.Large,
            outlineEnabled = false,
            elevation = ZestElevation.small,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small
        )
        /**
         * Private presets cannot be reached from outside the companion, so callers needing these
         * combinations must build their own configuration.
         */
        private val PrimarySmall = AppearanceConfiguration(
            buttonType = ZestButtonSize.Small,
            outlineEnabled = false,
            elevation = ZestElevation.small,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small
        )
        /**
         * Differs from PrimaryLarge only by outlineEnabled, so elevation stays small even for the
         * outlined style.
         */
        val outlineLarge = AppearanceConfiguration(
            buttonType = ZestButtonSize.Large,
            outlineEnabled = true,
            elevation = ZestElevation.small,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small
        )
        private val OutlineSmall = AppearanceConfiguration(
            buttonType = ZestButtonSize.Small,
            outlineEnabled = true,
            elevation = ZestElevation.small,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small
        )
        /**
         * No elevation and the Small ripple keep the press feedback from spreading over a
         * transparent background.
         */
        private val TransparentImageButtonLarge = AppearanceConfiguration(
            buttonType = ZestButtonSize.Large,
            outlineEnabled = false,
            elevation = ZestElevation.none,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small,
            rippleType = ZestRippleType.Small
        )
        private val TransparentImageButtonSmall = AppearanceConfiguration(
            buttonType = ZestButtonSize.Small,
            outlineEnabled = false,
            elevation = ZestElevation.none,
            outlineWidth = ZestButtonDefaults.buttonOutlineWidth,
            cornerRadius = ZestCornerRadius.small,
            rippleType = ZestRippleType.Small
        )
    }
}
