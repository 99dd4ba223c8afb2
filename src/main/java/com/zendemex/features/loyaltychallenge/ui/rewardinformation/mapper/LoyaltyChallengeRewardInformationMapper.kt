/*
 * Turns a reward information domain item into the UI model for the reward information dialog.
 * apply takes the title and button text straight from the string provider. The description header
 * and description go through the default translation provider, each with its own fallback key. The
 * description and the expiration text are then passed through the annotated text mapper, which
 * reads HTML tags. The expiration text is built, with a short formatted date, only when the action
 * date is actionable, and it is flagged as shown only in that case.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.loyaltychallenge.domain.rewardinformation.model.LoyaltyChallengeRewardInformationInfo
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class LoyaltyChallengeRewardInformationMapper(
    private val stringProvider: StringProvider,
    private val defaultTranslationProvider: LoyaltyChallengeDefaultTranslationStringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val annotatedTextMapper: AnnotatedTextMapper
) {
    /**
     * showExpirationText is true for both Actionable subtypes (ActivateBy and ExpiresBy). For
     * NonActionable, expirationText is still built from an empty string, so this flag is what
     * tells the UI to hide it.
     */
    fun apply(item: LoyaltyChallengeRewardInformationInfo) = LoyaltyChallengeRewardInformationUiModel(
        title = stringProvider.getString("loyaltyChallenge.infoDialog.title"),
        descriptionHeader = getDefaultTranslation(item.descriptionHeader, "loyaltyChallenge.infoDialog.subtitle"),
        description = getDescription(item.description),
        expirationText = getExpiration(item.actionDate),
        showExpirationText = item.actionDate is RewardActionDate.Actionable,
        confirmButtonText = stringProvider.getString("loyaltyChallenge.infoDialog.confirmationAction.title")
    )

    /**
     * Passes the item's translation and the wrapped fallback key to the default translation
     * provider; the provider alone decides which of the two becomes the returned string.
     */
    private fun getDefaultTranslation(
        translation: LoyaltyChallengeTranslation,
        defaultKey: String
    ) = defaultTranslationProvider.getString(
        translation = translation,
        defaultTranslationKey = LoyaltyChallengeDefaultTranslationKey(defaultKey)
    )

    /**
     * The translated text is treated as HTML-tagged markup, so any tags in it become annotations
     * rather than literal text.
     */
    private fun getDescription(translation: LoyaltyChallengeTranslation): AnnotatedStringWrapper {
        return annotatedTextMapper.toAnnotatedTextFromHtmlTags(
            getDefaultTranslation(
                translation,
                defaultKey = "loyaltyChallenge.infoDialog.description"
            )
        )
    }

    private fun getExpiration(actionDate: RewardActionDate): AnnotatedStringWrapper {
        return annotatedTextMapper.toAnnotatedTextFromHtmlTags(getExpirationText(actionDate))
    }

    /**
     * Chooses the template by date subtype, filling either key with the short-formatted date as
     * its only argument. Because this when is used as a value without an else branch, a new
     * RewardActionDate subtype will not compile until it gets a branch here.
     */
    private fun getExpirationText(actionDate: RewardActionDate) = when (actionDate) {
        is RewardActionDate.Actionable.ActivateBy -> stringProvider.getString(
            key = "loyaltyChallenge.infoDialog.activateByText.dateInBold",
            formatDate(actionDate.date)
        )

        is RewardActionDate.Actionable.ExpiresBy -> stringProvider.getString(
            key = "loyaltyChallenge.infoDialog.expirationText.dateInBold",
            formatDate(actionDate.date)
        )

        // The empty text still goes through getExpiration; apply sets showExpirationText to false
        // for this case.
        RewardActionDate.NonActionable -> ""
    }

    /**
     * The date arrives as a string, and how it is parsed and displayed is left entirely to
     * DeliveryFormatter.formatDateShort.
     */
    private fun formatDate(date: String) = deliveryFormatter.formatDateShort(date)
}
