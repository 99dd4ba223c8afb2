package com.zendemex.core.hellofriends.domain.model.mapper

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Mapper class for generating short link format based on the correct referral link
 * provided by the HelloFriends API
 */
class HelloFriendsShortReferralLinkMapper {
    /**
     * Method that generates full HelloFriends link format based on the short referral link format
     *
     * @param shortReferralLink - short link provided to user to share with others
     * @param voucherCode - voucher code of the user
     * @return full link format that can be shared by the user: {shortReferralLink}?c={voucherCode}
     */
    fun apply(shortReferralLink: String, voucherCode: String): String =
        shortReferralLink.toHttpUrl()
            .newBuilder()
            .addQueryParameter(
                VOUCHER_CODE_PARAMETER_NAME,
                voucherCode,
            )
            .build()
            .toString()

    companion object {
        private const val VOUCHER_CODE_PARAMETER_NAME = "c"
    }
}
