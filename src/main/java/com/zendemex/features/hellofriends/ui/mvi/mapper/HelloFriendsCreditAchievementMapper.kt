/*
 * Turns a credit achievement into a card model that carries content for both its collapsed and
 * expanded views, and starts collapsed with the tooltip hidden. The expanded title, poster and
 * test tag depend on the credit worth, and the button pair depends on the resend-invite flag.
 * Amounts come from getFormattedAmount on the achieved and pending credit, and all text comes from
 * the string provider.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.domain.model.CreditWorth
import com.zendemex.features.hellofriends.domain.model.HelloShareCreditAchievement
import com.zendemex.features.hellofriends.ui.model.CreditAchievementAction
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardCollapsedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardUiModel
import com.zendemex.features.hellofriends.ui.model.CreditDetail
import com.zendemex.localisation.StringProvider

class HelloFriendsCreditAchievementMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * Both the collapsed and the expanded content are built on every call, whatever isExpanded
     * says, so the model holds what either view needs.
     */
    fun apply(
        creditAchievement: HelloShareCreditAchievement,
    ): CreditAchievementCardUiModel {
        return CreditAchievementCardUiModel(
            isExpanded = false,
            collapsedActionContentDescription = stringProvider.getString("hellofriends.creditAchievement.collapsed.button.contentDescription"),
            expandedActionContentDescription = stringProvider.getString("hellofriends.creditAchievement.expanded.button.contentDescription"),
            collapsedContentUiModel = getCollapsed(creditAchievement),
            expandedContentUiModel = getExpanded(creditAchievement),
        )
    }

    private fun getCollapsed(creditAchievement: HelloShareCreditAchievement): CreditAchievementCardCollapsedUiModel {
        return CreditAchievementCardCollapsedUiModel(
            icon = R.drawable.ic_trophy_dollar_outline_24,
            title = stringProvider.getString("hellofriends.creditAchievement.collapsed.title"),
            subtitle = stringProvider.getString("hellofriends.creditAchievement.collapsed.subtitle")
                .replace(RECEIVED_CREDIT_PLACEHOLDER, creditAchievement.achievedCredit.getFormattedAmount()),
        )
    }

    private fun getExpanded(creditAchievement: HelloShareCreditAchievement): CreditAchievementCardExpandedUiModel {
        // The Triple is destructured by position as title, drawable, then tag. Title and tag are
        // both Strings, so swapping them in getExpandedTitleWithPoster would still compile and
        // would quietly mislabel the card.
        val (title, posterDrawableRes, posterTag) = getExpandedTitleWithPoster(creditAchievement.creditWorth)
        return CreditAchievementCardExpandedUiModel(
            poster = posterDrawableRes,
            title = title,
            subtitle = stringProvider.getString("hellofriends.creditAchievement.expanded.subtitle"),
            creditReceived = CreditDetail(
                credit = creditAchievement.achievedCredit.getFormattedAmount(),
                description = stringProvider.getString("hellofriends.creditAchievement.expanded.creditAchieved.description"),
            ),
            creditPending = CreditDetail(
                credit = creditAchievement.pendingCredit.getFormattedAmount(),
                description = stringProvider.getString("hellofriends.creditAchievement.expanded.creditPending.description"),
            ),
            tooltipButtonIcon = R.drawable.ic_circle_question_mark_outline_16,
            tooltipButtonTitle = stringProvider.getString("hellofriends.creditAchievement.expanded.tooltipButtonTitle"),
            showTooltip = false,
            tooltipText = stringProvider.getString("hellofriends.creditAchievement.expanded.tooltipText"),
            primaryButton = getPrimaryAction(creditAchievement),
            secondaryButton = getSecondaryAction(creditAchievement),
            testTag = posterTag
        )
    }

    /**
     * With isResendInvite true, the discount action moves here and the primary slot holds
     * RemindFriend. With it false, there is no secondary action and the result is null.
     */
    private fun getSecondaryAction(creditAchievement: HelloShareCreditAchievement): CreditAchievementAction? {
        return if (creditAchievement.isResendInvite) {
            CreditAchievementAction.SendDiscount(
                buttonTitle = stringProvider.getString("hellofriends.creditAchievement.expanded.sendDiscountCTA")
            )
        } else {
            null
        }
    }

    /**
     * Example: isResendInvite true gives primary RemindFriend and secondary SendDiscount. False
     * gives SendDiscount as the primary button and null as the secondary.
     */
    private fun getPrimaryAction(creditAchievement: HelloShareCreditAchievement): CreditAchievementAction {
        return if (creditAchievement.isResendInvite) {
            CreditAchievementAction.RemindFriend(
                buttonTitle = stringProvider.getString("hellofriends.creditAchievement.expanded.remindFriendCTA")
            )
        } else {
            CreditAchievementAction.SendDiscount(
                buttonTitle = stringProvider.getString("hellofriends.creditAchievement.expanded.sendDiscountCTA")
            )
        }
    }

    /**
     * The when has no else, so it compiles only while it covers every CreditWorth subtype, and
     * adding a subtype forces an update here. WorthGreaterThanBox and NoCredit share the empty
     * drawable and differ only in title and test tag.
     */
    private fun getExpandedTitleWithPoster(creditWorth: CreditWorth): Triple<String, Int, String> {
        return when (creditWorth) {
            is CreditWorth.WorthGreaterThanBox -> Triple(
                first = stringProvider.getString("hellofriends.creditAchievement.expanded.title.greaterThanBox"),
                second = R.drawable.ic_credit_achievement_empty,
                third = "image-credit-worth-greater-than-box"
            )

            is CreditWorth.WorthEqualToBox -> Triple(
                first = stringProvider.getString("hellofriends.creditAchievement.expanded.title.equalToBox"),
                second = R.drawable.ic_credit_achievement_full,
                third = "image-credit-worth-equal-to-box"
            )

            is CreditWorth.WorthLessThanBox -> Triple(
                first = stringProvider.getString("hellofriends.creditAchievement.expanded.title.lessThanBox"),
                second = R.drawable.ic_credit_achievement_filling,
                third = "image-credit-worth-less-than-box"
            )

            is CreditWorth.NoCredit -> Triple(
                first = stringProvider.getString("hellofriends.creditAchievement.expanded.title.noCredit"),
                second = R.drawable.ic_credit_achievement_empty,
                third = "image-credit-worth-no-credit"
            )
        }
    }

    companion object {
        /**
         * This token in the collapsed subtitle string is replaced by the formatted achieved
         * credit.
         */
        private const val RECEIVED_CREDIT_PLACEHOLDER = "[RECEIVED_CREDIT]"
    }
}
