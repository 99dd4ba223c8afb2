/*
 * Promo content for display: an on/off switch, a title and a coupon code.
 */
package com.zendemex.core.reactivationsection.domain.model

data class PromoData(
    val promoEnabled: Boolean,
    val promoTitle: String,
    val couponCode: String
)
