/*
 * Bundles the test tag strings for an input field's parts, each with a fixed default string, and
 * compares and hashes instances by all four values.
 */
package com.zendemex.design.component.inputfield

import androidx.compose.runtime.Stable

@Stable
class InputFieldTestTag(
    val root: String = "TAG_INPUTFIELD_COMPONENT",
    val textField: String = "TAG_TEXTFIELD",
    val feedbackMessage: String = "TAG_FEEDBACK_MESSAGE",
    val validationMessage: String = "TAG_VALIDATION_MESSAGE"
) {
    /**
     * Two instances are equal only when all four tags match, so one built with defaults equals any
     * other built with defaults.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputFieldTestTag) return false

        if (root != other.root) return false
        if (textField != other.textField) return false
        if (feedbackMessage != other.feedbackMessage) return false
        if (validationMessage != other.validationMessage) return false

        return true
    }

    /**
     * Combines the four tag hashes in the same order as equals with the multiply-by-31 step, so
     * equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = root.hashCode()
        result = 31 * result + textField.hashCode()
        result = 31 * result + feedbackMessage.hashCode()
        result = 31 * result + validationMessage.hashCode()

        return result
    }

    override fun toString(): String {
        return "InputFieldTestTag(" +
                "root=$root, " +
                "textField=$textField, " +
                "feedbackMessage=$feedbackMessage, " +
                "validationMessage=$validationMessage)"
    }
}
