/*
 * Carries a dynamic credit-achievement card's expanded content: a poster, texts, received and
 * pending credit details, a tooltip button with its text and visibility flag, and a primary and an
 * optional secondary action button. The base type's copy(showTooltip) lets callers toggle the
 * tooltip without knowing this concrete class.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

data class CreditAchievementDynamicCardExpandedUiModel(
    @DrawableRes val poster: Int,
    val title: String,
    val subtitle: String,
    val creditReceived: CreditDetail,
    val creditPending: CreditDetail,
    @DrawableRes val tooltipButtonIcon: Int,
    val tooltipButtonTitle: String,
    override val showTooltip: Boolean,
    val tooltipText: String,
    val primaryButton: CreditAchievementAction,
    val secondaryButton: CreditAchievementAction?,
    val testTag: String
    ) : CreditAchievementCardExpandedUiModel(){
    companion object {

        /**
         * Placeholder with blank texts, empty credit details and two buttons whose titles are
         * empty.
         */
        val EMPTY = CreditAchievementDynamicCardExpandedUiModel(

            poster = R.drawable.ic_credit_achievement_empty,
            title = "",
            subtitle = "",

            creditReceived = CreditDetail.EMPTY,
            creditPending = CreditDetail.EMPTY,

            tooltipButtonIcon = R.drawable.ic_circle_question_mark_outline_16,
            tooltipButtonTitle = "",
            showTooltip = false,
            tooltipText = "",

            primaryButton = CreditAchievementAction.SendDiscount(
                title = "",
            ),
            secondaryButton = CreditAchievementAction.RemindFriend(
                title = "",
            ),

            testTag = "",
        )
    }

    /**
     * Passes nine positional values to the generated copy, so only showTooltip changes, while the
     * buttons and testTag keep their current values as that copy's defaults.
     */
    override fun copy(showTooltip: Boolean): CreditAchievementCardExpandedUiModel = copy(
        poster,
        title,
        subtitle,
        creditReceived,
        creditPending,
        tooltipButtonIcon,
        tooltipButtonTitle,
        showTooltip,
        tooltipText,
    )
}
