/*
 * Function object that may mark the category valid, then always calls the dismiss callback.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.runtime.MutableState

internal class CertIssueDropdownCloseAction(
    private val label: String?,
    private val isCategoryValid: MutableState<Boolean>,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Null or blank labels leave the flag unchanged; it is never set to false here.
        if (!label.isNullOrBlank()) {
            isCategoryValid.value = true
        }
        onDismissRequest()
    }
}
