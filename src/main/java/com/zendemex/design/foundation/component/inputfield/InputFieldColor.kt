/*
 * Holds fixed Compose colors for an input field, one per painted part and per state or validation
 * tone. Callers pick the constant that matches the field's current state, and nothing here changes
 * at runtime.
 */
package com.zendemex.design.foundation.component.inputfield

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the InputField component.
 */
object InputFieldColor {
    val borderDefault = Color(0xFFC1C1C1)

    /** Disabled */
    val borderDisabled = Color(0xFFE0E0E0)

    val borderFocused = Color(0xFF067A46)

    val borderNegativeFocused = Color(0xFF7C0000)

    /**
     * Shares its value with the positive label, icon and hint colors, but each is a separate
     * constant, so editing one leaves the others as they are.
     */
    val borderPositiveDefault = Color(0xFF007838)

    val borderPositiveFocused = Color(0xFF02451D)

    val textDefault = Color(0xFF242424)

    /** Disabled */
    val textDisabled = Color(0xFFC1C1C1)

    val labelActiveDefault = Color(0xFF242424)

    val labelActiveNegativeDefault = Color(0xFFB30000)

    val labelActivePositiveDefault = Color(0xFF007838)

    val labelInactiveDefault = Color(0xFF656565)

    /** Disabled */
    val labelInactiveDisabled = Color(0xFFC1C1C1)

    val iconDefault = Color(0xFF242424)

    /** Disabled */
    val iconDisabled = Color(0xFFC1C1C1)

    val iconNegativeDefault = Color(0xFFB30000)

    val iconPositiveDefault = Color(0xFF007838)

    val hintDefault = Color(0xFF242424)

    /** Disabled */
    val hintDisabled = Color(0xFFC1C1C1)

    val hintPositiveDefault = Color(0xFF007838)

    val hintNegativeDefault = Color(0xFFB30000)

    val cursor = Color(0xFF454545)
}
