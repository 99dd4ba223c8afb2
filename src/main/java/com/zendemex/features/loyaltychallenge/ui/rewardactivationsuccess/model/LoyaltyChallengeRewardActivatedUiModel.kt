/*
 * Holds the title, drawable resource id, styled description and confirm button text for the
 * reward-activated screen, with EMPTY as a blank starting value.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model

import androidx.annotation.DrawableRes
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class LoyaltyChallengeRewardActivatedUiModel(
    val title: String,
    @DrawableRes
    val image: Int,
    val description: AnnotatedStringWrapper,
    val confirmButtonText: String,
) {
    companion object {
        /**
         * A single shared blank instance; being a data class, filled values can be derived from it
         * with copy().
         */
        val EMPTY = LoyaltyChallengeRewardActivatedUiModel(
            title = "",
            image = 0,
            description = AnnotatedStringWrapper.EMPTY,
            confirmButtonText = "",
        )
    }
}
