/*
 * Converts a RewardActivatedInfo into the UI model for the reward-activated dialog. It combines a
 * localized title from StringProvider, a fixed trophy drawable and the info's own translations.
 * The description is resolved to a plain string and then turned into styled text from its HTML
 * tags, while the button text stays plain.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.rewardactivationsuccess.model.RewardActivatedInfo
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class RewardActivatedUiMapper(
    private val defaultTranslationStringProvider: LoyaltyChallengeDefaultTranslationStringProvider,
    private val stringProvider: StringProvider,
    private val annotatedTextMapper: AnnotatedTextMapper
) {

    /**
     * Only description and confirmButtonText come from the input, so the title and image are the
     * same for every item.
     */
    fun apply(item: RewardActivatedInfo): LoyaltyChallengeRewardActivatedUiModel =
        LoyaltyChallengeRewardActivatedUiModel(
            title = stringProvider.getString("loyaltyChallenge.rewardActivatedDialog.title"),
            image = R.drawable.img_trophy_celebration,
            description = item.description.getAnnotatedDefaultTranslation(),
            confirmButtonText = item.confirmButtonText.getDefaultTranslation()
        )

    /**
     * Resolves this translation through the default translation provider and passes the same key
     * on every call, so both text fields share one resolution path.
     */
    private fun LoyaltyChallengeTranslation.getDefaultTranslation(): String =
        defaultTranslationStringProvider.getString(this, LoyaltyChallengeDefaultTranslationKey(""))

    /**
     * The order matters here: the translation is resolved to a string first, and only that string
     * is parsed for HTML tags into an annotated string.
     */
    private fun LoyaltyChallengeTranslation.getAnnotatedDefaultTranslation(): AnnotatedStringWrapper =
        annotatedTextMapper.toAnnotatedTextFromHtmlTags(getDefaultTranslation())
}
