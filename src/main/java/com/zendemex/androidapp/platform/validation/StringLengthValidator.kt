/*
 * Checks that a string's length lies within an inclusive range and reports the violated bound
 * inside the error message.
 */
package com.zendemex.androidapp.platform.validation

import com.zendemex.androidapp.platform.i18n.StringProvider

/**
 * This [Validator] return a [ValidationResult.Error] if the input is shorter than [minLength]
 * or longer than [maxLength], otherwise returns [ValidationResult.Success].
 */
class StringLengthValidator(private val minLength: Int, private val maxLength: Int) :
    Validator<String> {

    /**
     * Construction throws IllegalArgumentException for a negative bound or minLength above
     * maxLength, so validate can rely on 0 <= minLength <= maxLength.
     */
    init {
        require(minLength >= 0) { "minLength must be greater than or equal to 0" }
        require(maxLength >= 0) { "maxLength must be greater than or equal to 0" }
        require(maxLength >= minLength) { "minLength cannot be greater than maxLength!" }
    }

    override fun validate(obj: String): ValidationResult {
        // With min 2 and max 5, lengths 2 to 5 succeed, 1 gives the too-short error and 6 the
        // too-long one.
        return when {
            // The bound is the only argument formatted into the looked-up template.
            obj.length < minLength -> ValidationResult.Error(
                String.format(
                    StringProvider.getString("field_too_short"),
                    minLength
                )
            )
            obj.length > maxLength -> ValidationResult.Error(
                String.format(
                    StringProvider.getString("field_too_long"),
                    maxLength
                )
            )
            else -> ValidationResult.Success
        }
    }

}
