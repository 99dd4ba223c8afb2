/*
 * Holds the text, voucher code and breakdown flag for a green promo banner, with EMPTY as a blank
 * default that has the breakdown off.
 */
package com.zendemex.core.reactivationsection.ui.model

internal data class GreenPromoBannerUiModel(
    val headline: String,
    val description: String,
    val discountBreakdownEnabled: Boolean,
    val voucherCode: String
) {
    companion object {
        val EMPTY = GreenPromoBannerUiModel(
            headline = "",
            description = "",
            voucherCode = "",
            discountBreakdownEnabled = false
        )
    }
}
