/*
 * Freebies are either hidden, or shown with an enabled flag, a seen count and a week id.
 */
package com.zendemex.features.legacy.features.helloshare.model

sealed class HelloShareFreebiesVisibility {
    data class Show(val freebieIntoHelloShareEnabled: Boolean, val seenCount: Int, val weekId: String) :
        HelloShareFreebiesVisibility()

    object Hide : HelloShareFreebiesVisibility()
}
