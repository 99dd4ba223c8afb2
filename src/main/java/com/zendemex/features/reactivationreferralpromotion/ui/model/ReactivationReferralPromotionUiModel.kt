/*
 * Top-level screen model that pairs a title and subtitle with share content and email-success
 * content.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.model

data class ReactivationReferralPromotionUiModel(
    val title: String,
    val subTitle: String,
    val contentShare: ShareContentUiModel,
    val contentSuccess: EmailSuccessContentUiModel,
) {
    companion object {
        /**
         * Nests the EMPTY value of each child model, so the default poster is already set.
         */
        val EMPTY = ReactivationReferralPromotionUiModel(
            title = "",
            subTitle = "",
            contentShare = ShareContentUiModel.EMPTY,
            contentSuccess = EmailSuccessContentUiModel.EMPTY
        )
    }
}
