/*
 * Decides whether pricing promotion is shown by checking two providers: one with a fixed key and
 * one with a key built for the current country.
 */
package com.zendemex.food.surcharge.domain.provider

import com.zendemex.featureflagapi.FeatureFlagProvider

/**
 * Feature flag will return 'true' if both:
 *  - productPriceAndPromotion AND product_price_and_promotion_display_{country} are 'true'.
 */
class DefaultIsPricingPromotionEnabled(
    private val countryCodeProvider: () -> String,
    private val rcsToggle: FeatureFlagProvider,
    private val optimizelyFeature: FeatureFlagProvider
) : IsPricingPromotionEnabled {
    override fun isEnabled(): Boolean {
        // Because && short-circuits, the country code and the second flag are read only when the
        // first flag is on; for example, country "DE" gives the key
        // product_price_and_promotion_display_de.
        return rcsToggle.isEnabled(Features.KEY) && optimizelyFeature.isEnabled(
            String.format(
                OptimizelyFeatures.KEY,
                countryCodeProvider().lowercase()
            )
        )
    }

    private companion object {
        private object Features {
            const val KEY = "productPriceAndPromotion"
        }

        private object OptimizelyFeatures {
            const val KEY = "product_price_and_promotion_display_%s"
        }
    }
}
