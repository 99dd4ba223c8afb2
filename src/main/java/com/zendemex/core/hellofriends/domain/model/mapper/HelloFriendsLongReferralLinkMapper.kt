package com.zendemex.core.hellofriends.domain.model.mapper

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Mapper class for generating long referral link format based on the original referral link
 * provided by the HelloFriends API
 */
class HelloFriendsLongReferralLinkMapper {
    /**
     * Method that generates full HelloFriends link format based on the long referral link format
     *
     * @param longReferralLink - link generated from the HelloFriendsAPi
     * @return the link parsed and rebuilt as a normalized URL
     */
    fun apply(longReferralLink: String): String =
        appendQueryParameters(longReferralLink)

    /**
     * Method that parses the link and rebuilds it through [okhttp3.HttpUrl.Builder]
     *
     * @param longReferralLink - original long link received from the API
     * @return rebuilt link
     */
    private fun appendQueryParameters(longReferralLink: String): String =
        longReferralLink.toHttpUrl()
            .newBuilder()
            .build()
            .toString()
}
