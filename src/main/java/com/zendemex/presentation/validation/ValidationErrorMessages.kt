/*
 * Turns a ValidationError into a message for the user by looking up localised strings through the
 * injected StringProvider.
 */
package com.zendemex.presentation.validation

import com.zendemex.localisation.StringProvider

class ValidationErrorMessages(private val stringProvider: StringProvider) {

    /**
     * A null error gives a null message. Length errors format only expectedLength into their
     * template, so currentLength is not shown. Null input and blank input share one message.
     */
    fun getDefaultErrorMessage(error: ValidationError?): String? {
        return when (error) {
            is ValidationError.LessThanMinLength -> String.format(
                stringProvider.getString("field_too_short"),
                error.expectedLength
            )
            is ValidationError.MoreThanMaxLength -> String.format(
                stringProvider.getString("field_too_long"),
                error.expectedLength
            )
            is ValidationError.InvalidEmail -> stringProvider.getString("invalid_email")
            is ValidationError.NoMatch -> stringProvider.getString("password_not_matched")
            is ValidationError.NullInput, is ValidationError.BlankInput -> stringProvider.getString(
                "field_cannot_be_empty"
            )
            null -> null
        }
    }

    companion object
}
