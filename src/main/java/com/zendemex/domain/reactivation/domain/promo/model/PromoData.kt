/*
 * Holds a promotion's enabled flag, title and coupon code.
 */
package com.zendemex.domain.reactivation.domain.promo.model

data class PromoData(
    val promoEnabled: Boolean,
    val promoTitle: String,
    val couponCode: String
)
