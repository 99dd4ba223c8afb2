/*
 * Turns the reward-activated info from the domain into the UI model for the confirmation dialog.
 * apply takes the fixed title and button strings from stringProvider. It builds the description
 * and the expiration text as annotated text parsed from HTML tags, and it decides whether the
 * expiration line is shown. The same short-formatted expiration date goes into both the fallback
 * description key and the expiration message.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.loyaltychallenge.domain.rewardactivated.model.LoyaltyChallengeRewardActivatedInfo
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationUiModel
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.RewardActivatedSydalioKeys
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class LoyaltyChallengeRewardActivatedDialogMapper(
    private val stringProvider: StringProvider,
    private val defaultTranslationStringProvider: LoyaltyChallengeDefaultTranslationStringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val annotatedTextMapper: AnnotatedTextMapper,
) {

    /**
     * Each field is computed on its own from item. getExpirationDate runs twice, once for the
     * description fallback and once for the expiration message, so both get the same formatted
     * date.
     */
    internal fun apply(item: LoyaltyChallengeRewardActivatedInfo) =
        LoyaltyChallengeRewardActivatedConfirmationUiModel(
            title = stringProvider.getString("loyaltyChallenge.rewardActivatedDialog.title"),
            description = getDescription(item),
            expirationText = getExpirationText(item.actionDate),
            showExpirationText = shouldShowExpirationText(item.description),
            confirmButtonText = stringProvider.getString("loyaltyChallenge.rewardActivatedDialog.confirmationAction.title"),
        )

    /**
     * The fallback key is always built, even when item.description is not Default. It is passed to
     * defaultTranslationStringProvider along with the translation, and the resulting string is
     * then parsed for HTML tags into annotated text.
     */
    private fun getDescription(item: LoyaltyChallengeRewardActivatedInfo): AnnotatedStringWrapper =
        annotatedTextMapper.toAnnotatedTextFromHtmlTags(
            defaultTranslationStringProvider.getString(
                item.description,
                defaultTranslationKey = getDefaultDescription(item.rewardIndex, item.actionDate),
            ),
        )

    /**
     * Pairs the key chosen by the reward's position with the formatted expiration date as that
     * key's argument.
     */
    private fun getDefaultDescription(rewardIndex: Int, actionDate: RewardActionDate) =
        LoyaltyChallengeDefaultTranslationKey(
            key = getRewardDefaultDescriptionKey(rewardIndex),
            getExpirationDate(actionDate),
        )

    private fun getRewardDefaultDescriptionKey(rewardIndex: Int): String {
        val defaultRewardDescriptionKeys = RewardActivatedSydalioKeys.defaultRewardDescriptionKeys
        // Guards against indices outside the key list. With three keys, index 2 returns the third
        // key, while 3 or -1 give an empty key instead of throwing.
        return if (rewardIndex in 0..defaultRewardDescriptionKeys.lastIndex) {
            defaultRewardDescriptionKeys[rewardIndex]
        } else {
            ""
        }
    }

    // Only ExpiresBy carries a date; anything else is formatted from an empty string
    private fun getExpirationDate(actionDate: RewardActionDate) =
        (actionDate as? RewardActionDate.Actionable.ExpiresBy)?.date.orEmpty().let(deliveryFormatter::formatDateShort)

    /**
     * The formatted date is put into the localized message, and the markup in that message is then
     * turned into annotated text.
     */
    private fun getExpirationText(actionDate: RewardActionDate): AnnotatedStringWrapper =
        annotatedTextMapper.toAnnotatedTextFromHtmlTags(
            stringProvider.getString(
                "loyaltyChallenge.rewardActivatedDialog.expirationMessage.dateInBold",
                getExpirationDate(actionDate),
            ),
        )

    /**
     * Only a Default description hides the expiration line; every other translation variant shows
     * it.
     */
    private fun shouldShowExpirationText(description: LoyaltyChallengeTranslation) =
        description !is LoyaltyChallengeTranslation.Default
}
