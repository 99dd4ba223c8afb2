/*
 * Holds whether the voucher discoverability button is enabled and what it reads; EMPTY disables
 * it.
 */
package com.zendemex.core.reactivationsection.ui.model

data class VoucherDiscoverabilityUiModel(
    val isEnabled: Boolean,
    val buttonText: String
) {
    companion object {
        val EMPTY = VoucherDiscoverabilityUiModel(
            isEnabled = false,
            buttonText = ""
        )
    }
}
