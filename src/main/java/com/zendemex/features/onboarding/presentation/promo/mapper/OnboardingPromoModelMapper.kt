/*
 * Builds the OnboardingPromoUiModel for the promo fragment from a PromoResult.OnboardingPromo. The
 * title, message and button labels are looked up from fixed StringProvider keys, the image value
 * is wrapped by UrlPresentationFactory, and the deep link is passed through unchanged.
 */
package com.zendemex.features.onboarding.presentation.promo.mapper

import com.zendemex.features.onboarding.domain.usecase.PromoResult
import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.url.UrlPresentationFactory

class OnboardingPromoModelMapper(
    private val stringProvider: StringProvider,
    private val urlPresentationFactory: UrlPresentationFactory,
) {

    fun mapToUiModel(onboardingPromo: PromoResult.OnboardingPromo) = OnboardingPromoUiModel(
        title = stringProvider.getString("onboarding.promo.title"),
        message = stringProvider.getString("onboarding.promo.subtitle"),
        image = urlPresentationFactory.fromValue(onboardingPromo.image),
        positiveButton = stringProvider.getString("home.guestCycle.message.primaryCTA"),
        negativeButton = stringProvider.getString("home.guestCycle.message.secondaryCTA"),
        deepLink = onboardingPromo.deepLink,
    )
}
