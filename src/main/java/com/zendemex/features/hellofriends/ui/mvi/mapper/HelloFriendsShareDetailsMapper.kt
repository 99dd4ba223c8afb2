/*
 * Converts a HelloShare link configuration into share details for the sharing flow. The long and
 * short link cases each map to the matching ShareDetails type. The URL is the configuration's
 * referral link, and the message comes from the social share link mapper, which also gets the FIH
 * flag. The `when` expression has no else branch, so every configuration subtype needs its own
 * branch here.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.hellofriends.sharingoptions.domain.mapper.HelloFriendsSocialShareLinkMapper

class HelloFriendsShareDetailsMapper(
    private val helloFriendsSocialShareLinkMapper: HelloFriendsSocialShareLinkMapper,
) {
    fun apply(
        linkConfiguration: HelloShareLinkConfiguration,
        isFIHEnabled: Boolean,
    ): ShareDetails = when (linkConfiguration) {
        is HelloShareLinkConfiguration.LongLinkConfiguration -> apply(linkConfiguration, isFIHEnabled)
        is HelloShareLinkConfiguration.ShortLinkConfiguration -> apply(linkConfiguration, isFIHEnabled)
    }

    private fun apply(
        linkConfiguration: HelloShareLinkConfiguration.LongLinkConfiguration,
        isFIHEnabled: Boolean,
    ) = ShareDetails.LongReferralLink(
        url = linkConfiguration.referralLink,
        message = helloFriendsSocialShareLinkMapper.apply(linkConfiguration, isFIHEnabled),
    )

    /**
     * This overload differs from the long-link one only in the ShareDetails type it produces.
     */
    private fun apply(
        linkConfiguration: HelloShareLinkConfiguration.ShortLinkConfiguration,
        isFIHEnabled: Boolean,
    ) = ShareDetails.ShortReferralLink(
        url = linkConfiguration.referralLink,
        message = helloFriendsSocialShareLinkMapper.apply(linkConfiguration, isFIHEnabled),
    )
}
