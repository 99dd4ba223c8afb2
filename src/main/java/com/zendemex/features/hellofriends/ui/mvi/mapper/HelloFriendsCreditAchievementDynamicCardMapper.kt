/*
 * Builds the expandable credit-achievement card from one HelloShareCreditAchievement. apply
 * assembles a collapsed half and an expanded half, and each half is filled with localised strings
 * looked up through the injected StringProvider. The collapsed subtitle swaps a placeholder for
 * the formatted achieved credit. The expanded half takes its title, illustration and illustration
 * description from the credit worth, lists achieved and pending credit, and chooses its buttons
 * from the resend-invite flag. Nothing is kept between calls except the provider, so apply yields
 * a fresh model for each achievement passed in.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.domain.model.CreditWorth
import com.zendemex.features.hellofriends.domain.model.HelloShareCreditAchievement
import com.zendemex.features.hellofriends.ui.model.CreditAchievementAction
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementDynamicCardCollapsedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementDynamicCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementDynamicCardUiModel
import com.zendemex.features.hellofriends.ui.model.CreditDetail
import com.zendemex.localisation.StringProvider

class HelloFriendsCreditAchievementDynamicCardMapper(private val stringProvider: StringProvider) {

    /**
     * The card starts collapsed. The two content descriptions label the expand/collapse button for
     * each state. Both halves are built eagerly on every call, so every string key used by either
     * half is looked up each time.
     */
    fun apply(creditAchievement: HelloShareCreditAchievement): CreditAchievementCardUiModel =
        CreditAchievementDynamicCardUiModel(
            defaultExpanded = false,
            contentDescriptionCollapsed =
                    stringProvider.getString("hellofriends.creditAchievement.collapsed.button.contentDescription"),
            contentDescriptionExpanded =
                    stringProvider.getString("hellofriends.creditAchievement.expanded.button.contentDescription"),
            collapsed = getCollapsed(creditAchievement),
            expanded = getExpanded(creditAchievement)
        )

    /**
     * Takes the collapsed subtitle template and replaces each occurrence of [RECEIVED_CREDIT] with
     * the achieved credit's formatted amount. For example, the template "You earned
     * [RECEIVED_CREDIT]" with a formatted amount of "$20" gives "You earned $20". A template
     * without the token comes back unchanged.
     */
    private fun getCollapsed(
        creditAchievement: HelloShareCreditAchievement
    ): CreditAchievementDynamicCardCollapsedUiModel =
        CreditAchievementDynamicCardCollapsedUiModel(
            icon = R.drawable.ic_trophy_dollar_outline_24,
            title = stringProvider.getString("hellofriends.creditAchievement.collapsed.title"),
            subtitle = stringProvider.getString("hellofriends.creditAchievement.collapsed.subtitle")
                .replace(PLACEHOLDER_RECEIVED_CREDIT, creditAchievement.achievedCredit.getFormattedAmount())
        )

    private fun getExpanded(
        creditAchievement: HelloShareCreditAchievement
    ): CreditAchievementDynamicCardExpandedUiModel {
        // Destructures the Triple in its declared order: title, drawable resource id, then content
        // description. Title and content description are both String, so swapping them in
        // getExpandedTitleWithPoster would still compile but would show the wrong text.
        val (title, image, contentDescription) = getExpandedTitleWithPoster(creditAchievement.creditWorth)

        // Achieved and pending credit are each paired with their own description text, and the
        // tooltip starts closed.
        return CreditAchievementDynamicCardExpandedUiModel(
            illustration = image,
            title = title,
            subtitle = stringProvider.getString("hellofriends.creditAchievement.expanded.subtitle"),
            creditAchieved = CreditDetail(
                creditAchievement.achievedCredit.getFormattedAmount(),
                stringProvider.getString("hellofriends.creditAchievement.expanded.creditAchieved.description")
            ),
            creditPending = CreditDetail(
                creditAchievement.pendingCredit.getFormattedAmount(),
                stringProvider.getString("hellofriends.creditAchievement.expanded.creditPending.description")
            ),
            tooltipIcon = R.drawable.ic_circle_question_mark_outline_16,
            tooltipButtonTitle = stringProvider.getString("hellofriends.creditAchievement.expanded.tooltipButtonTitle"),
            tooltipExpanded = false,
            tooltipText = stringProvider.getString("hellofriends.creditAchievement.expanded.tooltipText"),
            primaryAction = getPrimaryAction(creditAchievement),
            secondaryAction = getSecondaryAction(creditAchievement),
            illustrationContentDescription = contentDescription
        )
    }

    /**
     * The send-discount action appears exactly once whatever the flag: here as the secondary
     * action when isResendInvite is true, and as the primary action otherwise.
     */
    private fun getSecondaryAction(
        creditAchievement: HelloShareCreditAchievement
    ): CreditAchievementAction? = if (creditAchievement.isResendInvite) {
        CreditAchievementAction.SendDiscount(
            title = stringProvider.getString("hellofriends.creditAchievement.expanded.sendDiscountCTA")
        )
    } else {
        // Null means the expanded card has no secondary action.
        null
    }

    /**
     * Resend-invite achievements lead with the remind-friend action; all others lead with
     * send-discount.
     */
    private fun getPrimaryAction(creditAchievement: HelloShareCreditAchievement): CreditAchievementAction =
        if (creditAchievement.isResendInvite) {
            CreditAchievementAction.RemindFriend(
                title = stringProvider.getString("hellofriends.creditAchievement.expanded.remindFriendCTA")
            )
        } else {
            CreditAchievementAction.SendDiscount(
                title = stringProvider.getString("hellofriends.creditAchievement.expanded.sendDiscountCTA")
            )
        }

    /**
     * The when is an expression with only type checks and no else branch, so CreditWorth must be
     * sealed and a new subtype fails to compile until it is mapped here. Greater-than-box and
     * no-credit share the empty illustration but differ in title and description. The third value
     * is a fixed identifier that is not looked up through the provider.
     */
    private fun getExpandedTitleWithPoster(creditWorth: CreditWorth): Triple<String, Int, String> = when (creditWorth) {
        is CreditWorth.WorthGreaterThanBox -> Triple(
            stringProvider.getString("hellofriends.creditAchievement.expanded.title.greaterThanBox"),
            R.drawable.ic_credit_achievement_empty,
            "image-credit-worth-greater-than-box"
        )

        is CreditWorth.WorthEqualToBox -> Triple(
            stringProvider.getString("hellofriends.creditAchievement.expanded.title.equalToBox"),
            R.drawable.ic_credit_achievement_full,
            "image-credit-worth-equal-to-box"
        )

        is CreditWorth.WorthLessThanBox -> Triple(
            stringProvider.getString("hellofriends.creditAchievement.expanded.title.lessThanBox"),
            R.drawable.ic_credit_achievement_filling,
            "image-credit-worth-less-than-box"
        )

        is CreditWorth.NoCredit -> Triple(
            stringProvider.getString("hellofriends.creditAchievement.expanded.title.noCredit"),
            R.drawable.ic_credit_achievement_empty,
            "image-credit-worth-no-credit"
        )
    }

    companion object {
        /**
         * The token the collapsed subtitle template must contain for the amount to appear;
         * String.replace matches it literally and case-sensitively.
         */
        private const val PLACEHOLDER_RECEIVED_CREDIT = "[RECEIVED_CREDIT]"
    }
}
