/*
 * Builds the text shared for a recipe review from the referral link, the user's comment and a
 * localized line naming the share credit, with blank lines between them.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.features.legacy.features.recipereview.domain.model.CombinedReferralConfiguration
import com.zendemex.localisation.StringProvider

class ShareReviewCommentMapper(private val stringProvider: StringProvider) {

    fun apply(
        comment: String,
        referralInfo: CombinedReferralConfiguration,
        country: Country
    ): String {
        // The configured credit is converted to Float and formatted as money for the given
        // country, and the result fills the share text's placeholder.
        val creditValue = country.formatMoney(referralInfo.shareCreditConfigurationValue.toFloat(), true)
        // Two newlines on each side of the comment leave one empty line between the parts, and
        // they stay even when the comment is empty.
        return referralInfo.referralLink +
            "\n" +
            "\n" +
            comment +
            "\n" +
            "\n" +
            stringProvider.getString("ratePopup.shareText", creditValue)
    }

    companion object
}
