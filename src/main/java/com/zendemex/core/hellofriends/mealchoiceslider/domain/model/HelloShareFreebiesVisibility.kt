/*
 * Result of the visibility check: either hide the slider, or show it with its week and seen count.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.domain.model

sealed class HelloShareFreebiesVisibility {

    object Hide: HelloShareFreebiesVisibility()

    data class Show(
        val freebieIntoHelloShareEnabled: Boolean,
        val seenCount: Int,
        val weekId: String
    ) : HelloShareFreebiesVisibility()
}
