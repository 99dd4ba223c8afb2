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
        // Uses CharSequence equals, so a String and a StringBuilder with the same characters may
        // still count as different.
        return if (obj != expected) {
            ValidationResult.Error(
                StringProvider.getString(errorKey)
            )
        } else {
            ValidationResult.Success
        }
    }
}
