/*
 * Holds the colors an input field draws with: fourteen caller-chosen colors split into a normal
 * group and an error group, plus fixed internal colors for the cursor, hints and disabled state
 * that come from the InputFieldColor tokens. The companion's default instance maps the normal
 * group to neutral tokens and the error group to negative tokens. Equality, hashing and the string
 * form all cover exactly the fourteen constructor colors. Two configurations built from the same
 * tokens therefore compare equal, and the internal colors never affect the comparison.
 */
package com.zendemex.design.component.inputfield

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.component.inputfield.InputFieldColor

/**
 * Marked stable so Compose may use equals to decide whether a field built with this configuration
 * needs recomposing, which holds because every property is a read-only val.
 */
@Stable
class ColorConfiguration(
    val textColor: Color,
    val focusedBorderColor: Color,
    val unfocusedBorderColor: Color,
    val feedbackColor: Color,
    val placeholderColor: Color,
    val labelColor: Color,
    val trailingIconColor: Color,
    val leadingIconColor: Color,
    val errorFocusedBorderColor: Color,
    val errorFeedbackColor: Color,
    private val errorPlaceholderColor: Color,
    val errorLabelColor: Color,
    val errorTrailingIconColor: Color,
    val errorLeadingIconColor: Color,
) {

    /**
     * These internal colors are set from the token set rather than taken from the constructor, so
     * callers cannot override them, and they are left out of equals and hashCode.
     */
    internal val cursorColor: Color = InputFieldColor.cursor
    internal val disabledTextColor: Color = InputFieldColor.textDisabled
    internal val disabledBorderColor: Color = InputFieldColor.borderDisabled
    internal val disabledFeedbackColor: Color = InputFieldColor.hintDisabled
    internal val enabledHintColor: Color = InputFieldColor.hintDefault
    internal val disabledHintColor: Color = InputFieldColor.hintDisabled
    internal val disabledIconColor: Color = InputFieldColor.iconDisabled
    internal val disabledLabelColor: Color = InputFieldColor.labelInactiveDisabled

    companion object {
        /**
         * Neutral starting point: the normal group uses default tokens and the error group uses
         * negative tokens, while the placeholder stays labelInactiveDefault in both groups, so an
         * error does not recolor placeholder text.
         */
        val default: ColorConfiguration = ColorConfiguration(
            textColor = InputFieldColor.textDefault,
            focusedBorderColor = InputFieldColor.borderFocused,
            unfocusedBorderColor = InputFieldColor.borderDefault,
            feedbackColor = InputFieldColor.hintDefault,
            placeholderColor = InputFieldColor.labelInactiveDefault,
            labelColor = InputFieldColor.labelActiveDefault,
            trailingIconColor = InputFieldColor.iconDefault,
            leadingIconColor = InputFieldColor.iconDefault,
            errorFocusedBorderColor = InputFieldColor.borderNegativeFocused,
            errorFeedbackColor = InputFieldColor.hintNegativeDefault,
            errorPlaceholderColor = InputFieldColor.labelInactiveDefault,
            errorLabelColor = InputFieldColor.labelActiveNegativeDefault,
            errorTrailingIconColor = InputFieldColor.iconNegativeDefault,
            errorLeadingIconColor = InputFieldColor.iconNegativeDefault
        )

        /**
         * Same shape as default but with positive tokens in the normal group for border, hint,
         * label and icons; text and placeholder stay neutral, and the error group matches default
         * exactly.
         */
        private val Success = ColorConfiguration(
            textColor = InputFieldColor.textDefault,
            focusedBorderColor = InputFieldColor.borderPositiveFocused,
            unfocusedBorderColor = InputFieldColor.borderPositiveDefault,
            feedbackColor = InputFieldColor.hintPositiveDefault,
            placeholderColor = InputFieldColor.labelInactiveDefault,
            labelColor = InputFieldColor.labelActivePositiveDefault,
            trailingIconColor = InputFieldColor.iconPositiveDefault,
            leadingIconColor = InputFieldColor.iconPositiveDefault,
            errorFocusedBorderColor = InputFieldColor.borderNegativeFocused,
            errorFeedbackColor = InputFieldColor.hintNegativeDefault,
            errorPlaceholderColor = InputFieldColor.labelInactiveDefault,
            errorLabelColor = InputFieldColor.labelActiveNegativeDefault,
            errorTrailingIconColor = InputFieldColor.iconNegativeDefault,
            errorLeadingIconColor = InputFieldColor.iconNegativeDefault
        )
    }

    /**
     * Compares the fourteen constructor colors one by one and stops at the first difference; the
     * private errorPlaceholderColor is included, so configurations that differ only there are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorConfiguration) return false

        if (textColor != other.textColor) return false
        if (focusedBorderColor != other.focusedBorderColor) return false
        if (unfocusedBorderColor != other.unfocusedBorderColor) return false
        if (feedbackColor != other.feedbackColor) return false
        if (placeholderColor != other.placeholderColor) return false
        if (labelColor != other.labelColor) return false
        if (trailingIconColor != other.trailingIconColor) return false
        if (leadingIconColor != other.leadingIconColor) return false
        if (errorFocusedBorderColor != other.errorFocusedBorderColor) return false
        if (errorFeedbackColor != other.errorFeedbackColor) return false
        if (errorPlaceholderColor != other.errorPlaceholderColor) return false
        if (errorLabelColor != other.errorLabelColor) return false
        if (errorTrailingIconColor != other.errorTrailingIconColor) return false
        if (errorLeadingIconColor != other.errorLeadingIconColor) return false

        return true
    }

    /**
     * Folds the same fourteen colors, in the same order as equals, with the usual multiply-by-31
     * step, so equal configurations always hash equally; for example two colors with hashes a and
     * b give 31 * a + b.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + focusedBorderColor.hashCode()
        result = 31 * result + unfocusedBorderColor.hashCode()
        result = 31 * result + feedbackColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        result = 31 * result + trailingIconColor.hashCode()
        result = 31 * result + leadingIconColor.hashCode()
        result = 31 * result + errorFocusedBorderColor.hashCode()
        result = 31 * result + errorFeedbackColor.hashCode()
        result = 31 * result + errorPlaceholderColor.hashCode()
        result = 31 * result + errorLabelColor.hashCode()
        result = 31 * result + errorTrailingIconColor.hashCode()
        result = 31 * result + errorLeadingIconColor.hashCode()
        return result
    }

    /**
     * Lists every constructor color, including the private error placeholder, and none of the
     * internal fixed colors.
     */
    override fun toString(): String {
        return "ColorConfiguration(" +
                "textColor=$textColor, " +
                "focusedBorderColor=$focusedBorderColor, " +
                "unfocusedBorderColor=$unfocusedBorderColor, " +
                "feedbackColor=$feedbackColor, " +
                "placeholderColor=$placeholderColor, " +
                "labelColor=$labelColor, " +
                "trailingIconColor=$trailingIconColor, " +
                "leadingIconColor=$leadingIconColor, " +
                "errorFocusedBorderColor=$errorFocusedBorderColor, " +
                "errorFeedbackColor=$errorFeedbackColor, " +
                "errorPlaceholderColor=$errorPlaceholderColor, " +
                "errorLabelColor=$errorLabelColor, " +
                "errorTrailingIconColor=$errorTrailingIconColor, " +
                "errorLeadingIconColor=$errorLeadingIconColor)"
    }
}
