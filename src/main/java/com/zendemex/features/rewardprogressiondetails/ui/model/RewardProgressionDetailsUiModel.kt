/*
 * Holds what the reward progression details screen shows: an annotated title, a subtitle, two step
 * models, a button label and two credit counts, with a blank default.
 */
package com.zendemex.features.rewardprogressiondetails.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class RewardProgressionDetailsUiModel(
    val title: AnnotatedStringWrapper,
    val subTitle: String,
    val stepOne: RewardProgressionDetailsStepUiModel,
    val stepTwo: RewardProgressionDetailsStepUiModel,
    val ctaText: String,
    val currentLevelCredit: Int,
    val nextLevelCredit: Int
) {
    companion object {
        /**
         * Blank value with empty strings, empty steps and zero credits, built without any outside
         * data.
         */
        val EMPTY = RewardProgressionDetailsUiModel(
            title = AnnotatedStringWrapper.EMPTY,
            subTitle = "",
            stepOne = RewardProgressionDetailsStepUiModel.EMPTY,
            stepTwo = RewardProgressionDetailsStepUiModel.EMPTY,
            ctaText = "",
            currentLevelCredit = 0,
            nextLevelCredit = 0
        )
    }
}
