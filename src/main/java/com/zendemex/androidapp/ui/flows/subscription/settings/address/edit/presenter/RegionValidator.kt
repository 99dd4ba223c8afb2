/*
 * Checks that a region has a name, code and id, failing with one shared message when any is null
 * or empty.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.presenter

import com.zendemex.androidapp.data.customer.model.Region
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.platform.validation.ValidationResult
import com.zendemex.androidapp.platform.validation.Validator

class RegionValidator : Validator<Region> {
    override fun validate(input: Region): ValidationResult = when {
        // Checks stop at the first empty field, and the error doesn't say which field failed.
        input.name.isNullOrEmpty() -> showError()
        input.code.isNullOrEmpty() -> showError()
        input.id.isNullOrEmpty() -> showError()
        else -> ValidationResult.Success
    }

    /**
     * Builds the error used by all three checks from the field_cannot_be_empty string.
     */
    fun showError(): ValidationResult =
        ValidationResult.Error(StringProvider.Default.getString("field_cannot_be_empty"))
}
