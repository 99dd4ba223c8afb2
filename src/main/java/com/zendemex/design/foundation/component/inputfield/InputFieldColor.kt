package com.zendemex.design.foundation.component.inputfield

import androidx.compose.ui.graphics.Color

/**
 * Color tokens specific to the InputField component.
 */
object InputFieldColor {
    /**
     * Default border; the positive and negative variants below override it.
     */
    val BorderDefault = Color(0xFFC1C1C1)

    /** Disabled */
    val BorderDisabled = Color(0xFFE0E0E0)

    val BorderFocused = Color(0xFF067A46)

    /**
     * Negative border when focused.
     */
    val BorderNegativeFocused = Color(0xFF7C0000)

    /**
     * Positive border (default).
     */
    val BorderPositiveDefault = Color(0xFF007838)

    /**
     * Positive border when focused, darker than the positive default.
     */
    val BorderPositiveFocused = Color(0xFF02451D)

    val TextDefault = Color(0xFF242424)

    /** Disabled */
    val TextDisabled = Color(0xFFC1C1C1)

    val LabelActiveDefault = Color(0xFF242424)

    /**
     * Negative label; shares one value with the negative icon and hint.
     */
    val LabelActiveNegativeDefault = Color(0xFFB30000)

    /**
     * Positive label; shares one value with the positive border, icon and hint.
     */
    val LabelActivePositiveDefault = Color(0xFF007838)

    val LabelInactiveDefault = Color(0xFF656565)

    /** Disabled */
    val LabelInactiveDisabled = Color(0xFFC1C1C1)

    val IconDefault = Color(0xFF242424)

    /** Disabled */
    val IconDisabled = Color(0xFFC1C1C1)

    val IconNegativeDefault = Color(0xFFB30000)

    val IconPositiveDefault = Color(0xFF007838)

    val HintDefault = Color(0xFF242424)

    /** Disabled */
    val HintDisabled = Color(0xFFC1C1C1)

    val HintPositiveDefault = Color(0xFF007838)

    val HintNegativeDefault = Color(0xFFB30000)

    /**
     * Text cursor color.
     */
    val Cursor = Color(0xFF454545)
}
