/*
 * Route to FAQ details that holds only a Serializable record of the entry point's origin and type.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

data class HelloFriendsFAQDetailsRoute(
    val faqEntryPoint: HelloFriendsFAQDetailsEntryPointSource
) : Route {
    data class HelloFriendsFAQDetailsEntryPointSource(
        val origin: String,
        val type: String
    ) : Serializable {
        companion object {
            /**
             * Placeholder instance with both origin and type set to empty strings.
             */
            val EMPTY = HelloFriendsFAQDetailsEntryPointSource("", "")
        }
    }
}
