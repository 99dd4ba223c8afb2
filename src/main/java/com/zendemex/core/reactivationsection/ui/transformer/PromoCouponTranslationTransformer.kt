/*
 * Rewrites an offer so its coupon holds the provider's string for the current coupon value.
 */
package com.zendemex.core.reactivationsection.ui.transformer

import com.zendemex.core.reactivationsection.domain.model.ReactivationOnSiteOffer
import com.zendemex.localisation.StringProvider

class PromoCouponTranslationTransformer(
    private val stringProvider: StringProvider
) {
    fun apply(result: ReactivationOnSiteOffer): ReactivationOnSiteOffer {
        // A null coupon is looked up as empty text rather than null.
        return result.copy(coupon = stringProvider.getString(result.coupon.orEmpty()))
    }
}
