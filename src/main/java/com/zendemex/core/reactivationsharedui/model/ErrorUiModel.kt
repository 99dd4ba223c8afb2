/*
 * Holds the three texts shown by the retryable error screen, with EMPTY as an instance whose texts
 * are all empty.
 */
package com.zendemex.core.reactivationsharedui.model

data class ErrorUiModel(
    val title: String,
    val subtitle: String,
    val actionButtonText: String,
) {
    companion object {
        val EMPTY = ErrorUiModel("", "", "")
    }
}
