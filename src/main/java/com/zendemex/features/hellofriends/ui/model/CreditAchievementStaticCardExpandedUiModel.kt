/*
 * Carries a static credit-achievement card's expanded content, which is a poster, a title and a
 * subtitle. It fits the expanded-card base type, so shared code can ask it to copy itself with a
 * tooltip flag.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

/**
 * showTooltip defaults to false, which matches what copy always sets.
 */
data class CreditAchievementStaticCardExpandedUiModel(
    @DrawableRes val poster: Int,
    val title: String,
    val subtitle: String,
    override val showTooltip: Boolean = false,
) : CreditAchievementCardExpandedUiModel() {
    companion object {
        val EMPTY = CreditAchievementStaticCardExpandedUiModel(
            poster = R.drawable.ic_credit_achievement_empty,
            title = "",
            subtitle = "",
            showTooltip = false
        )
    }

    // Static cards never show a tooltip, whatever is requested.
    override fun copy(showTooltip: Boolean): CreditAchievementCardExpandedUiModel = copy(
        poster,
        title,
        subtitle,
        false,
    )
}
