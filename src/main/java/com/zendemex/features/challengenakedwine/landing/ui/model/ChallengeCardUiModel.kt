/*
 * Describes what a challenge card shows: a badge, a time-left label, a poster drawable resource id
 * and body text, with an EMPTY default.
 */
package com.zendemex.features.challengenakedwine.landing.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.core.hellofriends.ui.model.BadgeConfiguration
import com.zendemex.features.challengenakedwine.R

data class ChallengeCardUiModel(
    val badgeConfiguration: BadgeConfiguration,
    val timeLeft: String,
    @DrawableRes val poster: Int,
    val text: String
) {
    companion object {
        val EMPTY = ChallengeCardUiModel(
            badgeConfiguration = BadgeConfiguration.EMPTY,
            timeLeft = "",
            poster = R.drawable.ic_gift_box,
            text = ""
        )
    }
}
