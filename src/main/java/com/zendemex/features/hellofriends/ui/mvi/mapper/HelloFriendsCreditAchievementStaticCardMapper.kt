/*
 * Builds the credit-achievement card variant that carries no per-user data. apply takes no input
 * and returns a card with fixed drawables and localised strings under the "replaced" keys, with
 * each half built by its own private helper. It reuses the dynamic card's button
 * content-description keys and collapsed trophy icon, so both variants label the toggle in the
 * same way.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementStaticCardCollapsedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementStaticCardExpandedUiModel
import com.zendemex.features.hellofriends.ui.model.CreditAchievementStaticCardUiModel
import com.zendemex.localisation.StringProvider

class HelloFriendsCreditAchievementStaticCardMapper(
    private val stringProvider: StringProvider
) {

    /**
     * Starts collapsed, like the dynamic card. Nothing varies between calls, so each call gives
     * the same model as long as the provider returns the same strings.
     */
    fun apply(): CreditAchievementCardUiModel =
        CreditAchievementStaticCardUiModel(
            defaultExpanded = false,
            contentDescriptionCollapsed =
                    stringProvider.getString("hellofriends.creditAchievement.collapsed.button.contentDescription"),
            contentDescriptionExpanded =
                    stringProvider.getString("hellofriends.creditAchievement.expanded.button.contentDescription"),
            collapsed = getCollapsed(),
            expanded = getExpanded()
        )

    private fun getExpanded(): CreditAchievementStaticCardExpandedUiModel =
        CreditAchievementStaticCardExpandedUiModel(
            illustration = R.drawable.ic_credit_achievement_static,
            title = stringProvider.getString("hellofriends.creditAchievement.replaced.expanded.title"),
            subtitle = stringProvider.getString("hellofriends.creditAchievement.replaced.expanded.subtitle")
        )

    private fun getCollapsed(): CreditAchievementStaticCardCollapsedUiModel =
        CreditAchievementStaticCardCollapsedUiModel(
            icon = R.drawable.ic_trophy_dollar_outline_24,
            title = stringProvider.getString("hellofriends.creditAchievement.replaced.collapsed.title")
        )

    companion object
}
