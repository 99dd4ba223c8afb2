/*
 * Builds the banner info for one enrollment. It maps the enrollment to a banner state, then
 * resolves title and description translations for that state. The result is emitted as a
 * single-item Observable. Expired states always use the default translation. Other states go
 * through the dynamic translations mapper, along with the feature flag and the enrollment's own
 * setting. All of this work runs eagerly when observe is called, before anyone subscribes.
 */
package com.zendemex.core.loyaltychallenge.domain.home.usecase

import com.zendemex.core.loyaltychallenge.domain.home.mapper.HomeLoyaltyChallengeBannerStateMapper
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerInfo
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState
import com.zendemex.core.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.DynamicTranslation
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.featureflag.LoyaltyChallengeDynamicTranslationsFeatureFlagState
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeLoyaltyChallengeBannerInfoUseCase(
    private val dynamicTranslationsFeatureFlagState: LoyaltyChallengeDynamicTranslationsFeatureFlagState,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
    private val bannerStateMapper: HomeLoyaltyChallengeBannerStateMapper
) : ObservableUseCase<Enrollment, HomeLoyaltyChallengeBannerInfo> {

    override fun observe(enrollment: Enrollment): Observable<HomeLoyaltyChallengeBannerInfo> =
        with(enrollment) {
            // The state is computed first because both translation lookups depend on it.
            val state = bannerStateMapper.apply(this)

            val bannerTitleTranslation =
                getTranslation(
                    state,
                    translationKeys.bannerTitle
                )

            val bannerSubtitleTranslation =
                getTranslation(
                    state,
                    translationKeys.bannerDescription
                )

            Observable.just(
                HomeLoyaltyChallengeBannerInfo(
                    state = state,
                    title = bannerTitleTranslation,
                    description = bannerSubtitleTranslation
                )
            )
        }

    /**
     * Declared as an extension on Enrollment so it can read useChallengeTranslations from the
     * receiver. The feature flag is read on every call, so building one banner queries it twice.
     */
    private fun Enrollment.getTranslation(
        state: HomeLoyaltyChallengeBannerState,
        translation: DynamicTranslation
    ): LoyaltyChallengeTranslation {
        // For example, any Expired subtype yields Default for both title and description whatever
        // the flag says. Active states pass the given key to the mapper.
        return when (state) {
            is HomeLoyaltyChallengeBannerState.Expired -> LoyaltyChallengeTranslation.Default

            else -> dynamicTranslationsMapper.apply(
                LoyaltyChallengeDynamicTranslationsMapper.Params(
                    areDynamicTranslationsEnabled = dynamicTranslationsFeatureFlagState.isEnabled(),
                    useChallengeTranslations = useChallengeTranslations,
                    translation = translation
                )
            )
        }
    }
}
