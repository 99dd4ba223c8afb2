/*
 * Rejects a Region whose name, code or id is null or empty, returning a localized error; otherwise
 * it succeeds.
 */
package com.zendemex.androidapp.platform.validation

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.platform.model.Region

internal class RegionValidator : Validator<Region> {
    override fun validate(input: Region): ValidationResult {
        // Stops at the first empty field. All three cases share one message, so the result does
        // not say which field failed.
        return when {
            input.name.isNullOrEmpty() -> showError()
            input.code.isNullOrEmpty() -> showError()
            input.id.isNullOrEmpty() -> showError()
            else -> ValidationResult.Success
        }
    }

    fun showError(): ValidationResult {
        val error = StringProvider.Default.getString("field_cannot_be_empty")
        return ValidationResult.Error(error)
    }
}
