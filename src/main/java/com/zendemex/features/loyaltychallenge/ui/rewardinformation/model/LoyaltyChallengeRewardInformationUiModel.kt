/*
 * Plain display data: three plain strings, two annotated texts held as AnnotatedStringWrapper, and
 * a Boolean paired with the expiration text.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class LoyaltyChallengeRewardInformationUiModel(
    val title: String,
    val descriptionHeader: String,
    val description: AnnotatedStringWrapper,
    val expirationText: AnnotatedStringWrapper,
    val showExpirationText: Boolean,
    val confirmButtonText: String
) {
    companion object {
        /**
         * Blank instance with every string empty, both annotated texts set to
         * AnnotatedStringWrapper.EMPTY and showExpirationText false;
         * LoyaltyChallengeRewardInformationState.EMPTY is built on it.
         */
        val EMPTY = LoyaltyChallengeRewardInformationUiModel(
            title = "",
            descriptionHeader = "",
            description = AnnotatedStringWrapper.EMPTY,
            expirationText = AnnotatedStringWrapper.EMPTY,
            showExpirationText = false,
            confirmButtonText = ""
        )
    }
}
