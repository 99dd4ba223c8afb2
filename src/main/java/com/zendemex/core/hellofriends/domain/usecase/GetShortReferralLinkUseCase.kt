/*
 * Picks the URL to share. When the shorten-URL rollout flag is on and the details are a long
 * referral link, it asks the referral repository for a short link and returns its shortUrl. In
 * every other case it returns the given URL unchanged.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetShortReferralLinkUseCase(
    private val featureFlag: FeatureFlagProvider,
    private val referralRepository: ReferralRepository
) : UseCase<ShareDetails, String> {
    /**
     * The custom getter re-reads the flag on every access, so a flag change applies to the next
     * call.
     */
    private val isShortenURLRolloutToggleEnabled get() = featureFlag.isEnabled(SHORTEN_URL_ROLLOUT_FLAG)

    override fun get(shareDetails: ShareDetails): Single<String> {
        // Both conditions must hold: a LongReferralLink with the flag off, or another ShareDetails
        // type with the flag on, takes the else branch.
        return if (isShortenURLRolloutToggleEnabled && shareDetails is ShareDetails.LongReferralLink) {
            // Errors from the short-link request reach the subscriber, and the long URL is not
            // used as a fallback.
            fetchShortLink(shareDetails.url).flatMap { shortLink ->
                Single.just(shortLink)
            }
        } else {
            Single.just(shareDetails.url)
        }
    }

    private fun fetchShortLink(longReferralLink: String): Single<String> {
        return referralRepository.getReferralShortLink(longReferralLink)
            .map {
                it.shortUrl
            }
    }

    private companion object {
        const val SHORTEN_URL_ROLLOUT_FLAG = "helloFriendsShortenURLRollout"
    }
}
