/*
 * Builds the display data for the home loyalty challenge banner. observe combines the latest
 * dynamic-translations flag, hub flag and loyalty challenge, maps the challenge to a banner state
 * through bannerStateMapper, and resolves the title and description through getTranslation, which
 * defers to dynamicTranslationsMapper unless the challenge is expired. Because combineLatest is
 * used, nothing is emitted until all three sources have produced a value, and after that any new
 * value from any source produces a fresh info object.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.usecase

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslationContent
import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerInfo
import com.zendemex.features.loyaltychallenge.domain.mapper.LoyaltyChallengeDynamicTranslationsMapper
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.features.loyaltychallenge.domain.usecase.AreLoyaltyChallengeDynamicTranslationsEnabledUseCase
import com.zendemex.features.loyaltychallenge.domain.usecase.IsLoyaltyChallengeHubEnabledUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeLoyaltyChallengeBannerInfoUseCase(
    private val loyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
    private val areDynamicTranslationsEnabledUseCase: AreLoyaltyChallengeDynamicTranslationsEnabledUseCase,
    private val dynamicTranslationsMapper: LoyaltyChallengeDynamicTranslationsMapper,
    private val bannerStateMapper: HomeLoyaltyChallengeBannerStateMapper,
    private val ishubEnabledUseCase: IsLoyaltyChallengeHubEnabledUseCase,
) : ObservableUseCase<Unit, HomeLoyaltyChallengeBannerInfo> {

    /**
     * The two flags are fetched through get() and converted with toObservable, while the challenge
     * is observed with refresh set to false, unlike the banner-type use case, which passes true.
     * Title and description use the same expiry and flag inputs and differ only in the translation
     * content passed.
     */
    override fun observe(params: Unit): Observable<HomeLoyaltyChallengeBannerInfo> =
        Observable.combineLatest(
            areDynamicTranslationsEnabledUseCase.get().toObservable(),
            ishubEnabledUseCase.get().toObservable(),
            loyaltyChallengeUseCase.observe(refresh = false),
        ) { areDynamicEnabled, isHubEnabled, loyaltyChallenge ->
            HomeLoyaltyChallengeBannerInfo(
                state = bannerStateMapper.apply(loyaltyChallenge),
                title = getTranslation(
                    isExpired = loyaltyChallenge.isExpired,
                    areDynamicEnabled = areDynamicEnabled,
                    useChallengeTranslations = loyaltyChallenge.useChallengeTranslations,
                    content = loyaltyChallenge.translationKeys.bannerTitle,
                ),
                description = getTranslation(
                    isExpired = loyaltyChallenge.isExpired,
                    areDynamicEnabled = areDynamicEnabled,
                    useChallengeTranslations = loyaltyChallenge.useChallengeTranslations,
                    content = loyaltyChallenge.translationKeys.bannerDescription,
                ),
                isHubUrlEnabled = isHubEnabled,
            )
        }

    /**
     * Returns LoyaltyChallengeTranslation.Default for any expired challenge, ignoring both flags
     * and the content; otherwise the mapper chooses the translation from the flags and the
     * content.
     */
    private fun getTranslation(
        isExpired: Boolean,
        areDynamicEnabled: Boolean,
        useChallengeTranslations: Boolean,
        content: LoyaltyChallengeTranslationContent,
    ) = if (isExpired) {
        LoyaltyChallengeTranslation.Default
    } else {
        dynamicTranslationsMapper.apply(
            LoyaltyChallengeDynamicTranslationsMapper.Params(
                areDynamicEnabled = areDynamicEnabled,
                useChallengeTranslations = useChallengeTranslations,
                content = content,
            ),
        )
    }
}
