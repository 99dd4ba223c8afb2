/*
 * Holds what an expanded achievement card shows: a poster, texts, received and pending credit
 * details, a tooltip button with its text and a visibility flag, and the actions behind its
 * buttons. The secondary button is nullable, so a card can carry a single action, while testTag is
 * a plain string.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

data class CreditAchievementCardExpandedUiModel(
    @DrawableRes
    val poster: Int,
    val title: String,
    val subtitle: String,
    val creditReceived: CreditDetail,
    val creditPending: CreditDetail,
    @DrawableRes
    val tooltipButtonIcon: Int,
    val tooltipButtonTitle: String,
    val showTooltip: Boolean,
    val tooltipText: String,
    val primaryButton: CreditAchievementAction,
    val secondaryButton: CreditAchievementAction?,
    val testTag: String
) {
    companion object {
        /**
         * Blank defaults with the tooltip hidden, SendDiscount as the primary action and
         * RemindFriend as the secondary, both titled with empty strings, and both credit details
         * set to CreditDetail.EMPTY.
         */
        val EMPTY = CreditAchievementCardExpandedUiModel(
            poster = R.drawable.ic_credit_achievement_empty,
            title = "",
            subtitle = "",
            creditReceived = CreditDetail.EMPTY,
            creditPending = CreditDetail.EMPTY,
            tooltipButtonIcon = R.drawable.ic_circle_question_mark_outline_16,
            tooltipButtonTitle = "",
            showTooltip = false,
            tooltipText = "",
            primaryButton = CreditAchievementAction.SendDiscount(""),
            secondaryButton = CreditAchievementAction.RemindFriend(""),
            testTag = ""
        )
    }
}
