/*
 * Either wraps a loyalty challenge remaining time to show, or signals that none is displayed.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeRemainingTime

sealed class RemainingTimeContent {
    data class Show(val remainingTime: LoyaltyChallengeRemainingTime) : RemainingTimeContent()
    object Hidden : RemainingTimeContent()
}
