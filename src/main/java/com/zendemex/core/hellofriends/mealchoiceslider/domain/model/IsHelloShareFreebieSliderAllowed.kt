/*
 * Outcome of the per-week allowance check; a grant carries the seen count and week to show.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.domain.model

sealed class IsHelloShareFreebieSliderAllowed {
    object Denied: IsHelloShareFreebieSliderAllowed()

    data class Granted(
        val seenTimes: Int,
        val weekId: String
    ): IsHelloShareFreebieSliderAllowed()
}
