/*
 * Bundles the landing screen's content into one immutable value: the optional top animation, the
 * styled title, the texts, the challenge card, the offer badge and two CTA labels. It also
 * provides a blank EMPTY instance.
 */
package com.zendemex.features.challengenakedwine.landing.ui.model

import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class LandingUiModel(
    val topAnimation: Int?,
    val title: AnnotatedStringWrapper,
    val subtitle: String,
    val text: String,
    val challengeCardUiModel: ChallengeCardUiModel,
    val offerBadge: BadgeConfiguration,
    val sendInviteCTA: String,
    val optOutCTA: String,
    val isInProgress: Boolean = false,
) {
    companion object {
        /**
         * EMPTY leaves topAnimation null, every text blank and isInProgress at its false default.
         * It reuses the card and badge EMPTY values, so copy() can fill in fields one at a time.
         */
        val EMPTY = LandingUiModel(
            topAnimation = null,
            title = AnnotatedStringWrapper(""),
            subtitle = "",
            text = "",
            challengeCardUiModel = ChallengeCardUiModel.EMPTY,
            offerBadge = BadgeConfiguration.EMPTY,
            sendInviteCTA = "",
            optOutCTA = "",
        )
    }
}
