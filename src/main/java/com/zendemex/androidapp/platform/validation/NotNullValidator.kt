package com.zendemex.androidapp.platform.validation

import com.zendemex.androidapp.platform.i18n.StringProvider

/**
 * This [Validator] return a [ValidationResult.Error] if the input is null, otherwise it calls
 * the wrapped [Validator]
 */
class NotNullValidator<T>(private val next: Validator<in T>) : Validator<T> {

    override fun validate(obj: T): ValidationResult {
        // A null input never reaches the wrapped validator, which lets it accept a non-null type
        // only.
        return if (obj == null) {
            ValidationResult.Error(
                StringProvider.getString("field_cannot_be_empty")
            )
        } else {
            next.validate(obj)
        }
    }
}
