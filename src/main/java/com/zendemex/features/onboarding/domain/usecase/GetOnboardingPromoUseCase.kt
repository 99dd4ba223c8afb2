/*
 * Resolves the onboarding promo. It first asks IsOnboardingPromoEnabledUseCase, and only when that
 * emits true does it subscribe to the experiment fields and map them to an OnboardingPromo.
 * Otherwise it emits Disabled.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetOnboardingPromoUseCase(
    private val getOnboardingPromoFieldsUseCase: GetOnboardingPromoFieldsUseCase,
    private val isOnboardingPromoEnabledUseCase: IsOnboardingPromoEnabledUseCase
) : UseCase<Unit, PromoResult> {

    override fun get(params: Unit): Single<PromoResult> {
        // The fields Single is built up front but subscribed only in the enabled branch.
        val singleData = getOnboardingPromoFieldsUseCase.get(Unit)
        return isOnboardingPromoEnabledUseCase.get(Unit)
            .flatMap { enabled ->
                if (enabled) {
                    // Missing keys fall back to an empty string. For example, data with image_url
                    // but no coupon_url gives deepLink "".
                    singleData.flatMap { data ->
                        Single.just(
                            PromoResult.OnboardingPromo(
                                image = data.getOrDefault(EXPERIMENT_IMAGE_KEY, ""),
                                deepLink = data.getOrDefault(EXPERIMENT_COUPON_KEY, "")
                            )
                        )
                    }
                } else {
                    Single.just(PromoResult.Disabled)
                }
            }
    }

    companion object {
        private const val EXPERIMENT_IMAGE_KEY = "image_url"
        private const val EXPERIMENT_COUPON_KEY = "coupon_url"
    }
}
