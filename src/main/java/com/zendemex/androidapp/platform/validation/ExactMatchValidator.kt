package com.zendemex.androidapp.platform.validation

import com.zendemex.androidapp.platform.i18n.StringProvider

/**
 * This [Validator] return a [ValidationResult.Error] if the input does not matches the expected value.
 */
class ExactMatchValidator(
    private val expected: CharSequence,
    private val errorKey: String
) : Validator<CharSequence> {

    override fun validate(obj: CharSequence): ValidationResult {
        // Compares the characters, so a String and a StringBuilder with the same characters
        // count as equal.
        return if (obj.toString() != expected.toString()) {
            ValidationResult.Error(
                StringProvider.getString(errorKey)
            )
        } else {
            ValidationResult.Success
        }
    }
}
