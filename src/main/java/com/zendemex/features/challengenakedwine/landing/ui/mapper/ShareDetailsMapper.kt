/*
 * Converts the route's referral-link share details into the hello-friends model, keeping the url
 * and message and whether the link is long or short.
 */
package com.zendemex.features.challengenakedwine.landing.ui.mapper

import com.zendemex.core.hellofriends.ui.model.ShareDetails as HelloFriendsShareDetails
import com.zendemex.route.ChallengeNakedWineRoute

class ShareDetailsMapper {

    fun withShareDetails(shareDetails: ChallengeNakedWineRoute.ShareDetails): HelloFriendsShareDetails {
        // This when expression has no else branch, so a new ShareDetails subtype needs its own
        // case here.
        return when (shareDetails) {
            is ChallengeNakedWineRoute.ShareDetails.LongReferralLink -> {
                HelloFriendsShareDetails.LongReferralLink(shareDetails.url, shareDetails.message)
            }

            is ChallengeNakedWineRoute.ShareDetails.ShortReferralLink -> {
                HelloFriendsShareDetails.ShortReferralLink(shareDetails.url, shareDetails.message)
            }
        }
    }
}
