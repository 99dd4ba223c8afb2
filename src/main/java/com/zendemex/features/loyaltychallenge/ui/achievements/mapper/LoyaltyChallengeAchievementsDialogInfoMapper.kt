/*
 * Turns the domain achievements info into the achievements dialog's UI model. Texts come from the
 * dialog string provider, and the description is converted from HTML-tagged text into an annotated
 * string. Each step is mapped by the progress item mapper together with its position in the list.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeAchievementsInfo
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeAchievementsInfoDescription
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsProgressItemUiModel
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsUiModel
import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardButtonState
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class LoyaltyChallengeAchievementsDialogInfoMapper(
    private val stringProvider: LoyaltyChallengeAchievementsDialogStringProvider,
    private val itemMapper: LoyaltyChallengeAchievementsProgressItemMapper,
    private val annotatedTextMapper: AnnotatedTextMapper,
) {

    fun apply(item: LoyaltyChallengeAchievementsInfo): LoyaltyChallengeAchievementsUiModel {
        // The activate button state is always ENABLED here; only its visibility varies, following
        // allowRewardActivation.
        return LoyaltyChallengeAchievementsUiModel(
            screenTitle = stringProvider.getTitleText(item.title),
            descriptionText = getDescription(item.description),
            learnMoreButtonTitle = stringProvider.getLearnMoreButtonText(),
            activateRewardButtonTitle = stringProvider.getActivateRewardButtonText(),
            showActivateRewardButton = item.allowRewardActivation,
            activateRewardButtonState = RewardButtonState.ENABLED,
            progressItems = getProgressItems(item.steps),
        )
    }

    private fun getDescription(description: LoyaltyChallengeAchievementsInfoDescription): AnnotatedStringWrapper {
        // The string provider picks the description text by its subtype, and any HTML tags in that
        // text become annotations.
        return annotatedTextMapper.toAnnotatedTextFromHtmlTags(stringProvider.getDescriptionText(description))
    }

    /**
     * Passes the zero-based list position, and the item mapper adds one for the box number shown,
     * so the third step becomes box 3.
     */
    private fun getProgressItems(steps: List<Step>): List<LoyaltyChallengeAchievementsProgressItemUiModel> = steps.mapIndexed { index, step ->
        itemMapper.apply(LoyaltyChallengeAchievementsProgressItemMapper.Params(step, index))
    }
}
