/*
 * Models one challenge step as one of three display states. Each data class forwards its values to
 * the sealed parent, so callers can read badge, progress, description, icon and time left from the
 * parent type without matching on the variant. Completed steps carry no time left, and not-started
 * steps need an icon.
 */
package com.zendemex.features.challengeservice.ui.model

import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration

sealed class HelloFriendsChallengeStepUiModel(
    open val badgeConfiguration: BadgeConfiguration,
    open val completedSteps: Int,
    open val description: String,
    open val totalSteps: Int,
    open val icon: Int? = null,
    open val timeLeft: String? = null
) {
    /**
     * Icon is always passed as null, so an in-progress step never carries an icon.
     */
    data class StepInProgressUiModel(
        override val badgeConfiguration: BadgeConfiguration,
        override val completedSteps: Int,
        override val description: String,
        override val totalSteps: Int,
        override val timeLeft: String?
    ) : HelloFriendsChallengeStepUiModel(
        badgeConfiguration = badgeConfiguration,
        completedSteps = completedSteps,
        description = description,
        totalSteps = totalSteps,
        icon = null,
        timeLeft = timeLeft
    )

    /**
     * TimeLeft is not overridden here, so it falls back to the parent default of null.
     */
    data class StepCompletedUiModel(
        override val badgeConfiguration: BadgeConfiguration,
        override val completedSteps: Int,
        override val description: String,
        override val totalSteps: Int,
        override val icon: Int
    ) : HelloFriendsChallengeStepUiModel(
        badgeConfiguration = badgeConfiguration,
        completedSteps = completedSteps,
        description = description,
        totalSteps = totalSteps,
        icon = icon
    )

    /**
     * Declares totalSteps before description, unlike the other variants, so positional
     * construction must follow this order.
     */
    data class StepNotStartedUiModel(
        override val badgeConfiguration: BadgeConfiguration,
        override val completedSteps: Int,
        override val totalSteps: Int,
        override val description: String,
        override val icon: Int,
        override val timeLeft: String?
    ) : HelloFriendsChallengeStepUiModel(
        badgeConfiguration = badgeConfiguration,
        completedSteps = completedSteps,
        description = description,
        totalSteps = totalSteps,
        icon = icon,
        timeLeft = timeLeft
    )
}
