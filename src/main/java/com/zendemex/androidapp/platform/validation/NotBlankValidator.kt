package com.zendemex.androidapp.platform.validation

import com.zendemex.androidapp.platform.i18n.StringProvider

/**
 * This [Validator] return a [ValidationResult.Error] if the input is empty or just a whitespace,
 * otherwise returns [ValidationResult.Success].
 */
class NotBlankValidator : Validator<CharSequence> {

    override fun validate(obj: CharSequence): ValidationResult {
        // Whitespace-only input counts as blank, so "   " fails the same as "".
        return if (obj.isBlank()) {
            ValidationResult.Error(StringProvider.getString("field_cannot_be_empty"))
        } else {
            ValidationResult.Success
        }
    }
}
