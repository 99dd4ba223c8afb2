/*
 * Extra detail for an item: None, or Present as Locked with a translation, or as an activate-by or
 * use-by date string.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

sealed class AdditionalInformation {
    data object None : AdditionalInformation()

    sealed class Present : AdditionalInformation() {
        data class Locked(val translation: LoyaltyChallengeTranslation) : Present()
        data class ActivateBy(val date: String) : Present()
        data class UseBy(val date: String) : Present()
    }
}
