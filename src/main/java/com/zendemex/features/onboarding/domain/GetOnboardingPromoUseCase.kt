/*
 * Combines the enabled check with the promo fields. When the promo is off it emits Disabled.
 * Otherwise it builds an OnboardingPromo from the experiment's fields and two localized button
 * labels.
 */
package com.zendemex.features.onboarding.domain

import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Single

/**
 * UseCase to retrieve the onboarding promo information
 */
class GetOnboardingPromoUseCase(
    private val stringProvider: StringProvider,
    private val getOnboardingPromoFieldsUseCase: GetOnboardingPromoFieldsUseCase,
    private val isOnboardingPromoEnabledUseCase: IsOnboardingPromoEnabledUseCase
) {

    fun build(params: Unit): Single<PromoResult> {
        // Building this calls loadExtraData at once, which reads the experiment data before the
        // enabled check has run. Only the mapping into strings waits until the flatMap below
        // subscribes.
        val promoFields = getOnboardingPromoFieldsUseCase.build(Unit)
        return isOnboardingPromoEnabledUseCase.build(Unit)
            .flatMap {
                if (!it) {
                    return@flatMap Single.just(PromoResult.Disabled)
                }
                return@flatMap promoFields.flatMap {
                    // Missing keys become empty strings, so a payload with no title still emits a
                    // promo whose title is empty.
                    Single.just<PromoResult>(
                        PromoResult.OnboardingPromo(
                            title = it.getOrDefault(OnboardingPromoExperiment.TITLE, ""),
                            message = it.getOrDefault(OnboardingPromoExperiment.SUBTITLE, ""),
                            image = it.getOrDefault(OnboardingPromoExperiment.IMAGE_URL, ""),
                            positiveButton = stringProvider.getString(MAIN_STRING_KEY),
                            negativeButton = stringProvider.getString(SECONDARY_STRING_KEY),
                            deepLink = it.getOrDefault(OnboardingPromoExperiment.COUPON_URL, "")
                        )
                    )
                }
            }
    }

    companion object {
        private const val MAIN_STRING_KEY = "home.guestCycle.message.primaryCTA"
        private const val SECONDARY_STRING_KEY = "home.guestCycle.message.secondaryCTA"
    }
}
