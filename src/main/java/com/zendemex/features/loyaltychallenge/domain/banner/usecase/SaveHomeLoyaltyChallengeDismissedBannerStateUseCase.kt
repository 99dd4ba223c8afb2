/*
 * Records that the home loyalty banner was dismissed for the current challenge and returns a
 * banner id string. It takes the first value of the challenge, its identifier and the stored
 * dismissed-banner list. It then keeps one entry per challenge identifier, tagged with the banner
 * state the mapper gives at that moment. The flag is written inside the zip function, so nothing
 * is saved until the Single is subscribed.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.usecase

import com.zendemex.core.loyaltychallenge.domain.usecase.GetLoyaltyChallengeUseCase
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeDismissedBannersFlag
import com.zendemex.features.loyaltychallenge.domain.banner.model.LoyaltyChallengeDismissedBanner
import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeIdentifier
import com.zendemex.features.loyaltychallenge.domain.usecase.GetLoyaltyChallengeIdentifierUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class SaveHomeLoyaltyChallengeDismissedBannerStateUseCase(
    private val loyaltyChallengeUseCase: GetLoyaltyChallengeUseCase,
    private val loyaltyChallengeIdentifierUseCase: GetLoyaltyChallengeIdentifierUseCase,
    private val bannerStateMapper: HomeLoyaltyChallengeBannerStateMapper,
    private val dismissedBanners: HomeLoyaltyChallengeDismissedBannersFlag
) : UseCase<String, String> {

    /**
     * firstOrError makes the result fail if either stream completes without emitting. Any failing
     * source fails the whole call before the flag is written.
     */
    override fun get(bannerTypeId: String): Single<String> = Single.zip(
        loyaltyChallengeUseCase.observe(false).firstOrError(),
        loyaltyChallengeIdentifierUseCase.get(Unit),
        dismissedBanners.observeFlag().firstOrError()
    ) { loyaltyChallenge, challengeIdentifier, dismissedBanners ->
        val updatedDismissedBanners = dismissedBanners.toMutableList()
        val bannerState = bannerStateMapper.apply(loyaltyChallenge)
        // Dropping the older entry for the same identifier keeps the list to at most one record
        // per challenge, which then holds the newest state.
        updatedDismissedBanners.removeIf { it.identifier == challengeIdentifier }
        updatedDismissedBanners.add(LoyaltyChallengeDismissedBanner(challengeIdentifier, bannerState))
        this.dismissedBanners.updateFlag(updatedDismissedBanners)
        getBannerIdentifier(bannerTypeId, challengeIdentifier)
    }

    /**
     * Joins the parts with no separator, so a type id "banner" with challengeId "12" and
     * enrollmentId "7" gives "banner127".
     */
    private fun getBannerIdentifier(
        bannerTypeId: String,
        identifier: LoyaltyChallengeIdentifier
    ): String = bannerTypeId + identifier.challengeId + identifier.enrollmentId
}
