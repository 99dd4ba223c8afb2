/*
 * Holds the values used for standalone wallet tracking; the replace-discount details may be null.
 */
package com.zendemex.features.standalonewallet.domain.model

data class StandaloneWalletTrackingInfo(
    val subscriptionId: String,
    val loyalty: Int,
    val hfWeek: String,
    val offerCount: Int,
    val pageState: PageState,
    val benefitTrackingInfo: BenefitTrackingInfo,
    val replaceDiscountInfo: ReplaceDiscountInfo?
)
