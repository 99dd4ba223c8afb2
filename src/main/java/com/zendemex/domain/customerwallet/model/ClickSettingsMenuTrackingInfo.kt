/*
 * Pairs a benefit count with a wallet state whose label gives its lowercase text form.
 */
package com.zendemex.domain.customerwallet.model

data class ClickSettingsMenuTrackingInfo(val benefitCount: Int, val walletState: WalletState) {
    enum class WalletState(val label: String) {
        OFFERS("offers"),
        ERROR("error"),
        EMPTY("empty")
    }
}
