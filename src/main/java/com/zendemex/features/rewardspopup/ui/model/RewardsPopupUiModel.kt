/*
 * Describes what the popup displays: a raw animation resource and three text strings.
 */
package com.zendemex.features.rewardspopup.ui.model

import androidx.annotation.RawRes
import com.zendemex.features.hellofriends.R

data class RewardsPopupUiModel(
    @RawRes val animationRes: Int,
    val title: String,
    val message: String,
    val confirmButtonText: String,
) {
    companion object {
        /**
         * Only the animation is set here, and all three texts are blank.
         */
        val EMPTY = RewardsPopupUiModel(
            animationRes = R.raw.anim_reward_popup,
            title = "",
            message = "",
            confirmButtonText = "",
        )
    }
}
