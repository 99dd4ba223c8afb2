/*
 * Holds the headline, description, voucher and urgency text of a discount banner; EMPTY leaves all
 * four blank.
 */
package com.zendemex.core.reactivationsection.ui.model

data class DiscountBannerUiModel(
    val headline: String,
    val description: String,
    val voucher: String,
    val urgencyMessage: String
) {
    companion object {
        val EMPTY = DiscountBannerUiModel("", "", "", "")
    }
}
