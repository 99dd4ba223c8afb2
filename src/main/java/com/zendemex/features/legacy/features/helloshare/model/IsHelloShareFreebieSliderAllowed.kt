/*
 * Slider permission: Granted carries the seen count and week id, Denied carries nothing.
 */
package com.zendemex.features.legacy.features.helloshare.model

sealed class IsHelloShareFreebieSliderAllowed {
    data class Granted(val seenTimes: Int, val weekId: String) : IsHelloShareFreebieSliderAllowed()
    object Denied : IsHelloShareFreebieSliderAllowed()
}
