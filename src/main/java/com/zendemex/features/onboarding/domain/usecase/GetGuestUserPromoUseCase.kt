/*
 * Produces the promo for guest users. When the guest promo toggle is enabled, it builds the promo
 * directly from that toggle's image URL and coupon deep link. Otherwise it delegates to
 * GetOnboardingPromoUseCase, which may yield Disabled.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.GuestUserPromoToggle
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetGuestUserPromoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getOnboardingPromoUseCase: GetOnboardingPromoUseCase
) : UseCase<Unit, PromoResult> {

    override fun get(params: Unit): Single<PromoResult> {
        // The configuration is read when get() is called, so the returned Single reflects the
        // toggle state at that moment.
        val guestUserPromo = configurationRepository.configuration.features.guestUserPromo
        return if (universalToggle.isFeatureEnabled(guestUserPromo)) {
            onlyImageAndDeeplinkPromo(guestUserPromo)
        } else {
            getOnboardingPromoUseCase.get(Unit)
        }
    }

    /**
     * The values are already in memory, so this needs no experiment lookup or async work.
     */
    private fun onlyImageAndDeeplinkPromo(guestUserPromo: GuestUserPromoToggle): Single<PromoResult> =
        Single.just(
            PromoResult.OnboardingPromo(
                image = guestUserPromo.imageURL,
                deepLink = guestUserPromo.couponDeeplink
            )
        )
}
