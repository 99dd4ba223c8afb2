/*
 * Builds the completed-state card model for a challenge by loading a localized completion message,
 * putting the remaining days into its placeholder, turning the message's HTML tags into annotated
 * text, and pairing that text with a localized title, a fixed color and a success icon.
 */
package com.zendemex.features.challengeservice.ui.mapper

import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeCard
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper

class HelloFriendsChallengeCompletedMapper(
    private val stringProvider: StringProvider,
) {
    fun apply(
        challenge: HelloFriendsChallengeCard.Data,
    ): HelloFriendsCardInfoUiModel.ChallengeCompleteUiModel {
        // This `when` is used as an expression with no else branch, so it must name every kind of
        // Data; Credit is the only branch here.
        return when (challenge) {
            is HelloFriendsChallengeCard.Data.Credit -> {
                // Every "[DAYS]" in the message is replaced; for example, remainingDays 3 turns
                // "in [DAYS] days" into "in 3 days", and a message without the token is left
                // unchanged.
                val remainingDaysMessage = stringProvider.getString(CHALLENGE_COMPLETED_MESSAGE)
                    .replace(DAYS_PLACEHOLDER, challenge.remainingDays.toString())
                val title = stringProvider.getString(CHALLENGE_COMPLETED_TITLE)
                // Tags are parsed after the substitution, so the day count can sit inside styled
                // markup.
                val annotatedText = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(remainingDaysMessage)
                HelloFriendsCardInfoUiModel.ChallengeCompleteUiModel(
                    ZestColor.Functional.primary200,
                    HelloFriendsCardInfoUiModel.Poster.WithRes(R.drawable.ic_success_notice),
                    annotatedText,
                    title,
                )
            }
        }
    }

    /**
     * The placeholder must match the token in the translated message exactly, or the day count
     * never appears.
     */
    private companion object {
        const val CHALLENGE_COMPLETED_MESSAGE = "hellofriends.challengeService.cardCompleteMessage"
        const val DAYS_PLACEHOLDER = "[DAYS]"
        const val CHALLENGE_COMPLETED_TITLE = "hellofriends.challengeService.cardCompleteTitle"
    }
}
