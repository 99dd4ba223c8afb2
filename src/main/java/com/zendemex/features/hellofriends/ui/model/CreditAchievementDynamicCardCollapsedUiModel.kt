/*
 * Holds a dynamic credit-achievement card's collapsed content (an icon resource, a title and a
 * subtitle), with an EMPTY instance that pairs the trophy outline icon with blank texts.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

data class CreditAchievementDynamicCardCollapsedUiModel(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String,

    ) {
    companion object {
        val EMPTY = CreditAchievementDynamicCardCollapsedUiModel(

            icon = R.drawable.ic_trophy_dollar_outline_24,
            title = "",
            subtitle = "",

            )
    }
}
