/*
 * Either EMPTY or a Valid payment row with text, an Int icon, button text and a warning-icon flag.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class PaymentOptionUiModel {
    object EMPTY : PaymentOptionUiModel()

    data class Valid(
        val text: String,
        val icon: Int,
        val buttonText: String,
        val showWarningIcon: Boolean,
    ) : PaymentOptionUiModel()
}
