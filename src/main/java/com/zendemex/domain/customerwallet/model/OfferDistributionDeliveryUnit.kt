/*
 * One delivery unit's benefits, paired with a promiseId that may be absent.
 */
package com.zendemex.domain.customerwallet.model

data class OfferDistributionDeliveryUnit(
    val benefits: List<Benefit>,
    val promiseId: String?
)
