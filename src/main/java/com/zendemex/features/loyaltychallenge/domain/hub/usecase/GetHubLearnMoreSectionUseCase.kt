/*
 * Produces the hub's learn-more section for an enrolled profile, carrying a how-it-works
 * description resolved through the dynamic-translations mapper. The section is offered only for
 * ongoing enrollments whose onboarding is not shown, and every other case gets NotAvailable.
 * Observable.just evaluates eagerly, so the feature flag is read when observe is called, and later
 * flag changes do not reach an existing stream.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubLearnMoreSection
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubProfile
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHubLearnMoreSectionUseCase(
    private val loyaltyChallengeDynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
) : ObservableUseCase<HubProfile.Enrolled, HubLearnMoreSection> {

    override fun observe(hubProfile: HubProfile.Enrolled): Observable<HubLearnMoreSection> =
        when {
            // The type check also smart-casts the profile so showOnboarding can be read. Any other
            // Enrolled subtype, or Ongoing with onboarding showing, falls to NotAvailable.
            hubProfile is HubProfile.Enrolled.Ongoing && !hubProfile.showOnboarding -> {
                hubProfile.enrollment.let(::getAvailableSection)
            }

            else -> Observable.just(HubLearnMoreSection.NotAvailable)
        }

    private fun getAvailableSection(enrollment: Enrollment): Observable<HubLearnMoreSection> =
        Observable.just(
            HubLearnMoreSection.Available(
                howItWorksDescription = enrollment.run {
                    // Inside run, useChallengeTranslations and translationKeys come from the
                    // enrollment and are passed with the flag value to the mapper for the
                    // accordion text.
                    getTranslation(
                        loyaltyChallengeDynamicTranslationsFeatureFlagState.isEnabled(),
                        useChallengeTranslations,
                        translationKeys.howItWorksDescriptionAccordion,
                    )
                },
            ),
        )

    /**
     * Packs the three inputs positionally into the mapper's Params, so the argument order must
     * match the Params constructor.
     */
    private fun getTranslation(
        areDynamicTranslationsEnabled: Boolean,
        useChallengeTranslations: Boolean,
        translation: DynamicTranslation,
    ): LoyaltyChallengeTranslation = dynamicTranslationsMapper.apply(
        item = LoyaltyChallengeDynamicTranslationsMapper.Params(
            areDynamicTranslationsEnabled,
            useChallengeTranslations,
            translation,
        ),
    )
}
