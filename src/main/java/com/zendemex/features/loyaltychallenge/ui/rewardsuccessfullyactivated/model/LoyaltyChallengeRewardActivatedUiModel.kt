/*
 * Holds the text, drawable resource, styled description and confirm button label for the
 * reward-activated screen. EMPTY fills every field with a blank value so there is a ready default.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardsuccessfullyactivated.model

import androidx.annotation.DrawableRes
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class LoyaltyChallengeRewardActivatedUiModel(
    val title: String,
    @DrawableRes val image: Int,
    val description: AnnotatedStringWrapper,
    val confirmButtonText: String
) {
    companion object {
        /**
         * EMPTY uses 0 as the image, which Android never assigns as a drawable resource id, so it
         * cannot be loaded as an image.
         */
        val EMPTY = LoyaltyChallengeRewardActivatedUiModel(
            title = "",
            image = 0,
            description = AnnotatedStringWrapper.EMPTY,
            confirmButtonText = ""
        )
    }
}
