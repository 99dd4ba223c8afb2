/*
 * Bundles three independent Boolean flags into one immutable value for the promo banner.
 */
package com.zendemex.core.reactivationsection.domain.usecase.model

data class ReactivationPromoBannerModel(
    val isPromoBannerRedesignEnabled: Boolean,
    val isDiscountBreakdownEnabled: Boolean,
    val isPromoUrgencyBannerEnabled: Boolean
)
