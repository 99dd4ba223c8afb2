/*
 * Route wrapping one Destination. Each Destination is itself a Route and Serializable with a fixed
 * requestKey, and Result has a single referral outcome.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route
import java.io.Serializable

data class LoyaltyChallengeRoute(val destination: Destination) : Route {
    sealed class Destination(val requestKey: String) : Serializable, Route {
        object NoOngoingChallenges : Destination("NoOngoingChallenges")
        object Onboarding : Destination("Onboarding")
        object Achievements : Destination("Achievements")
    }

    sealed class Result : Serializable {
        object NavigateToReferrals : Result()
    }

    companion object
}
