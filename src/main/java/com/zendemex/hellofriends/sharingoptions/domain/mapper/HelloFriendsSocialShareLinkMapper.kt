/*
 * Builds the message a user shares socially for a referral. A flag chooses between two localized
 * templates, and their bracketed placeholders are filled from the share-link configuration. The
 * freebie template takes the promo code and link, and the standard one also takes a formatted
 * discount.
 */
package com.zendemex.hellofriends.sharingoptions.domain.mapper

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.localisation.StringProvider

class HelloFriendsSocialShareLinkMapper constructor(private val stringProvider: StringProvider) {

    fun apply(
        helloShareLinkConfiguration: HelloShareLinkConfiguration,
        isFreebieIntoHelloShareEnabled: Boolean
    ): String {
        return if (isFreebieIntoHelloShareEnabled) getSharingMessageForFreebieIntoHelloShare(
            helloShareLinkConfiguration
        ) else getSharingMessageForHelloShare(helloShareLinkConfiguration)
    }

    private fun getSharingMessageForFreebieIntoHelloShare(helloShareLinkConfiguration: HelloShareLinkConfiguration): String {
        // replace substitutes every occurrence of each placeholder, and a template lacking a
        // placeholder is left unchanged for it.
        return stringProvider.getString("hellofriends.sharingPanel.freebieIntoHelloShare.socialShare.message")
            .replace("[PROMO_CODE]", helloShareLinkConfiguration.promoCode)
            .replace("[SHARE_LINK]", helloShareLinkConfiguration.referralLink)
    }

    private fun getSharingMessageForHelloShare(helloShareLinkConfiguration: HelloShareLinkConfiguration): String {
        // Placeholders are filled in the order DISCOUNT, PROMO_CODE, SHARE_LINK, and each replace
        // scans the output of the previous one.
        return stringProvider.getString("hellofriends.sharingPanel.helloShare.socialShare.message")
            .replace("[DISCOUNT]", helloShareLinkConfiguration.discount.getFormattedAmount())
            .replace("[PROMO_CODE]", helloShareLinkConfiguration.promoCode)
            .replace("[SHARE_LINK]", helloShareLinkConfiguration.referralLink)
    }
}
