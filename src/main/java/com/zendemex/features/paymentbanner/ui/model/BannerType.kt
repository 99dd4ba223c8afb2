/*
 * Tells the banner variants apart; only the top-up variant carries a pending flag.
 */
package com.zendemex.features.paymentbanner.ui.model

sealed class BannerType {
    data object PayNow : BannerType()
    data class TopUp(val pendingTopUp: Boolean) : BannerType()
}
