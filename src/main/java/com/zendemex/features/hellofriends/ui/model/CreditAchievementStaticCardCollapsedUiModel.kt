/*
 * Holds a static card's collapsed icon and title, with an EMPTY instance that pairs the trophy
 * outline icon with a blank title.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

data class CreditAchievementStaticCardCollapsedUiModel(
    @DrawableRes val icon: Int,
    val title: String,
) {
    companion object {
        val EMPTY = CreditAchievementStaticCardCollapsedUiModel(
            icon = R.drawable.ic_trophy_dollar_outline_24,
            title = ""
        )
    }

}
