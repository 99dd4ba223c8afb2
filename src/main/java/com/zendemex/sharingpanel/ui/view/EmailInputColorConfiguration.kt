package com.zendemex.sharingpanel.ui.view

import com.zendemex.design.component.inputfield.ColorConfiguration
import com.zendemex.design.foundation.ZestColor

object EmailInputColorConfiguration {

    /**
     * The Default, Server error and Validation error states all use this palette, so an error
     * border or label only shows through the field's error flag, not through a separate palette.
     */
    val default = with(ZestColor.Functional) {
        ColorConfiguration(
            labelFocused = neutral800,
            labelError = neutral700,
            labelDisabled = neutral400,
            labelUnfocused = neutral800,

            placeholderColor = neutral700,

            borderUnfocused = neutral800,
            borderError = neutral500,
            borderFocused = neutral800,

            backgroundUnfocused = error600,
            backgroundError = error600,
            backgroundFocused = neutral800,

            backgroundDisabled = error600,

            textFocused = neutral500,
            textError = error600,
        )
    }

    /**
     * Applied to every Success state, whatever its payload, so the field is drawn in the primary
     * colour while it holds an accepted address.
     */
    val success = with(ZestColor.Functional) {
        ColorConfiguration(
            labelFocused = neutral800,
            labelError = primary600,
            labelDisabled = success600,
            labelUnfocused = primary600,

            placeholderColor = neutral700,

            borderUnfocused = primary600,
            borderError = primary600,
            borderFocused = primary600,

            backgroundUnfocused = primary600,
            backgroundError = primary600,
            backgroundFocused = neutral800,

            backgroundDisabled = primary600,

            textFocused = primary600,
            textError = primary600,
        )
    }
}
