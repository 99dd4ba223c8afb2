/*
 * Fetches an in-house short referral link only when the in-house short-URL toggle is enabled and
 * the share details do not already hold a short link. Every other outcome, including a failure of
 * the toggle lookup or of the repository, yields InHouseShortReferralLink.EMPTY, so callers never
 * receive an error.
 */
package com.zendemex.core.hellofriends.domain.usecase

import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLink
import com.zendemex.core.hellofriends.domain.model.InHouseShortReferralLinkRequest
import com.zendemex.core.hellofriends.domain.repository.ReferralRepository
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetInHouseShortReferralLinkUseCase(
    private val inHouseShortURLlEnabledUseCase: GetHelloFriendsInHouseShortURLlEnabledUseCase,
    private val referralRepository: ReferralRepository
) : UseCase<GetInHouseShortReferralLinkUseCase.Params, InHouseShortReferralLink> {

    override fun get(params: Params): Single<InHouseShortReferralLink> {

        // The toggle is invoked as a function on each call, so its current state is read every
        // time a link is requested.
        return inHouseShortURLlEnabledUseCase().flatMap { inHouseShortUrlToggle ->
            if (inHouseShortUrlToggle.isEnabled() && params.shareDetails !is ShareDetails.ShortReferralLink) {
                referralRepository.getInHouseReferralShortLink(
                    params.shortReferralLinkRequest
                )
            } else {
                Single.just(InHouseShortReferralLink.EMPTY)
            }
        }.onErrorReturn {
            // Errors from either the toggle or the repository request are replaced with EMPTY,
            // which callers then treat as having no in-house link.
            InHouseShortReferralLink.EMPTY
        }
    }

    data class Params(
        val shareDetails: ShareDetails,
        val shortReferralLinkRequest: InHouseShortReferralLinkRequest
    )
}
