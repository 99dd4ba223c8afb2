/*
 * Either hides the hub description or shows it with the challenge's remaining time.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeRemainingTime

sealed interface HubDescription {

    object Hidden : HubDescription

    data class Show(val remainingTime: LoyaltyChallengeRemainingTime) : HubDescription
}
