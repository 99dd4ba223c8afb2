/*
 * On-site offer result; the private flag still counts in data-class equality.
 */
package com.zendemex.core.reactivationsection.domain.model

data class ReactivationOnSiteOffer(
    private val featureEnabled: Boolean,
    val coupon: String? = null
)
