/*
 * Navigation destination whose two arguments are lambdas read only when invoked; data-class
 * equality compares the lambda instances, not the values they return.
 */
package com.zendemex.route.screen

import com.zendemex.navigation.Screen
import java.io.Serializable

data class HelloFriendsScreen(
    val entryPointSourceProvider: () -> EntryPointSource,
    val rewardsUUIDProvider: () -> String
) : Screen {

    /**
     * Serializable, so an entry point can go through Java serialization.
     */
    data class EntryPointSource(
        val origin: String,
        val type: String
    ) : Serializable {
        companion object {
            val EMPTY = EntryPointSource(
                origin = "",
                type = ""
            )
        }
    }
}
