/*
 * Builds HelloFriendsChallengeCardUiModel from a Data.Credit card, using localized strings whose
 * bracketed placeholders are filled in here. The info card comes from
 * HelloFriendsChallengeCompletedMapper when the challenge is done and is built here otherwise. The
 * steps, CTA, ids and share-panel route are built the same way in both cases.
 */
package com.zendemex.features.challengeservice.ui.mapper

import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.challengeservice.domain.model.HelloFriendsChallengeCard
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel.ChallengeState
import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeStepUiModel
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardInfoUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper
import com.zendemex.route.SharingPanelRoute

/**
 * Maps the challenge card: the completed card when the challenge is done, otherwise the progress
 * card with one row per step (done, current, not started).
 */
class HelloFriendsChallengeMapper(
    private val stringProvider: StringProvider,
    private val helloFriendsChallengeCompletedMapper: HelloFriendsChallengeCompletedMapper,
) {

    /**
     * This when has no else branch, so a new Data subtype will not compile until it gets a branch
     * here.
     */
    fun apply(challenge: HelloFriendsChallengeCard.Data): HelloFriendsChallengeCardUiModel =
        when (challenge) {
            is HelloFriendsChallengeCard.Data.Credit -> {
                // The day count is narrowed once, so the step text, the model field and the
                // sharing route all show the same number.
                val remainingDays = challenge.remainingDays.toInt()
                HelloFriendsChallengeCardUiModel(
                    infoCard = if (challenge.isCompleted) {
                        // isCompleted drives both the info card and state, so the two always
                        // agree.
                        helloFriendsChallengeCompletedMapper.apply(challenge)
                    } else {
                        getInProgressInfo(challenge)
                    },
                    helloFriendsCard = null,
                    steps = getSteps(challenge, remainingDays),
                    buttonConfiguration = HelloFriendsCardInfoUiModel.ButtonConfiguration(
                        title = stringProvider.getString(CARD_CTA),
                        icon = null,
                    ),
                    state = if (challenge.isCompleted) ChallengeState.ChallengeComplete else ChallengeState.ChallengeInProgress,
                    challengeId = challenge.info.id,
                    handle = challenge.info.handle,
                    remainingDays = remainingDays,
                    sharingChallenge = SharingPanelRoute.SharingChallenge.CreditChallenge(
                        sharesLeft = challenge.remainingActions,
                        daysLeft = remainingDays,
                        handle = challenge.info.handle,
                        id = challenge.info.id,
                    ),
                )
            }
        }

    /**
     * The placeholders are replaced before the HTML tags are parsed, so tags in the template still
     * wrap the inserted values. For example, a template ending in "in [ACTIONS] shares" with 2
     * actions left becomes "in 2 shares".
     */
    private fun getInProgressInfo(challenge: HelloFriendsChallengeCard.Data.Credit) =
        HelloFriendsCardInfoUiModel.HelloFriendsInfoUiModel(
            backgroundColor = ZestColor.Functional.neutral100,
            poster = HelloFriendsCardInfoUiModel.Poster.WithRes(R.drawable.ic_challenge_service_in_progress),
            subtitle = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(
                stringProvider.getString(CARD_PROGRESS_MESSAGE)
                    .replace(AMOUNT_PLACEHOLDER, challenge.referralCredit.getFormattedAmount())
                    .replace(ACTIONS_PLACEHOLDER, challenge.remainingActions.toString()),
            ),
            title = stringProvider.getString(CARD_PROGRESS_TITLE),
        )

    private fun getSteps(
        challenge: HelloFriendsChallengeCard.Data.Credit,
        remainingDays: Int,
    ): List<HelloFriendsChallengeStepUiModel> {
        // This is the first step that is not yet full, or -1 when all steps are full; in that case
        // no row is marked as in progress.
        val currentStep = challenge.info.steps.indexOfFirst { it.completedActions < it.totalActions }
        // Only the single in-progress row uses this text, and it shows the whole challenge's
        // remaining days, not a time per step.
        val timeLeft = stringProvider.getString(STEP_TIME_LEFT).replace(DAYS_PLACEHOLDER, remainingDays.toString())
        return challenge.info.steps.mapIndexed { index, step ->
            val description = stringProvider.getString(STEP_DESCRIPTION)
                .replace(ACTIONS_PLACEHOLDER, step.totalActions.toString())
            // The badge reads completed/total, such as 2/5, and can show counts above the total,
            // such as 6/5.
            val badge = BadgeConfiguration(
                text = "${step.completedActions}/${step.totalActions}",
                color = R.color.primary_300,
            )
            // The order of these checks matters. A full step always counts as completed, only the
            // first unfull step is in progress, and any later unfull step is shown as locked with
            // no time left. For example, steps 5/5, 1/3, 0/2 give completed, in progress, not
            // started, while steps 1/3, 4/4 give in progress, completed.
            when {
                step.completedActions >= step.totalActions -> HelloFriendsChallengeStepUiModel.StepCompletedUiModel(
                    badgeConfiguration = badge,
                    completedSteps = step.completedActions,
                    description = description,
                    totalSteps = step.totalActions,
                    icon = R.drawable.ic_challenge_service_check_mark,
                )
                index == currentStep -> HelloFriendsChallengeStepUiModel.StepInProgressUiModel(
                    badgeConfiguration = badge,
                    completedSteps = step.completedActions,
                    description = description,
                    totalSteps = step.totalActions,
                    timeLeft = timeLeft,
                )
                else -> HelloFriendsChallengeStepUiModel.StepNotStartedUiModel(
                    badgeConfiguration = badge,
                    completedSteps = step.completedActions,
                    totalSteps = step.totalActions,
                    description = description,
                    icon = R.drawable.ic_lock_on_outline_24,
                    timeLeft = null,
                )
            }
        }
    }

    /**
     * These are the StringProvider keys and the literal placeholders replaced in their texts. Each
     * placeholder must match the translated string exactly, brackets included, or it stays in the
     * text as written.
     */
    private companion object {
        const val CARD_PROGRESS_TITLE = "hellofriends.challengeService.cardProgressTitle"
        const val CARD_PROGRESS_MESSAGE = "hellofriends.challengeService.cardProgressMessage"
        const val CARD_CTA = "hellofriends.challengeService.cardCTA"
        const val STEP_DESCRIPTION = "hellofriends.challengeService.stepDescription"
        const val STEP_TIME_LEFT = "hellofriends.challengeService.stepTimeLeft"
        const val AMOUNT_PLACEHOLDER = "[AMOUNT]"
        const val ACTIONS_PLACEHOLDER = "[ACTIONS]"
        const val DAYS_PLACEHOLDER = "[DAYS]"
    }
}
