/*
 * Texts for the confirmation dialog: a plain title, a styled description, styled expiration text
 * with a flag stored beside it, and the confirm button label.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class LoyaltyChallengeRewardActivatedConfirmationUiModel(
    val title: String,
    val description: AnnotatedStringWrapper,
    val expirationText: AnnotatedStringWrapper,
    val showExpirationText: Boolean,
    val confirmButtonText: String,
) {

    companion object {
        /**
         * Placeholder with blank strings, empty annotated strings and showExpirationText false.
         * The state's EMPTY value uses it until a real model replaces it.
         */
        val EMPTY = LoyaltyChallengeRewardActivatedConfirmationUiModel(
            title = "",
            description = AnnotatedStringWrapper.EMPTY,
            expirationText = AnnotatedStringWrapper.EMPTY,
            showExpirationText = false,
            confirmButtonText = "",
        )
    }
}
