/*
 * Holds the icon, title and subtitle that a credit achievement card shows in its collapsed state.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

data class CreditAchievementCardCollapsedUiModel(
    @DrawableRes
    val icon: Int,
    val title: String,
    val subtitle: String,
) {
    companion object {
        /**
         * Blank texts with a real trophy drawable, so the icon field still holds a valid resource
         * id when no text exists.
         */
        val EMPTY = CreditAchievementCardCollapsedUiModel(
            icon = R.drawable.ic_trophy_dollar_outline_24,
            title = "",
            subtitle = ""
        )
    }
}
