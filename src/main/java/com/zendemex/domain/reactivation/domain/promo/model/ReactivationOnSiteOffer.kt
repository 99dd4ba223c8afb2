/*
 * Carries an on-site offer feature flag and an optional coupon.
 */
package com.zendemex.domain.reactivation.domain.promo.model

data class ReactivationOnSiteOffer(val featureEnabled: Boolean, val coupon: String?)
