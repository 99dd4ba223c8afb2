/*
 * Replaces an offer's coupon with the string the provider returns for it, using an empty key when
 * the coupon is null.
 */
package com.zendemex.domain.reactivation.domain.transformer

import com.zendemex.domain.reactivation.domain.promo.model.ReactivationOnSiteOffer
import com.zendemex.localisation.StringProvider

class PromoCouponTranslationTransformer(
    private val stringProvider: StringProvider
) {

    fun apply(result: ReactivationOnSiteOffer) = result.copy(
        coupon = stringProvider.getString(result.coupon.orEmpty())
    )
}
