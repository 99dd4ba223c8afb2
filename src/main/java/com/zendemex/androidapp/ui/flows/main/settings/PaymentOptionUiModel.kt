/*
 * Payment entry state: text, an Int icon and button text when Valid, otherwise EMPTY.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class PaymentOptionUiModel {
    class Valid(
        val text: String,
        val icon: Int,
        val buttonText: String
    ) : PaymentOptionUiModel()

    object EMPTY : PaymentOptionUiModel()
}
