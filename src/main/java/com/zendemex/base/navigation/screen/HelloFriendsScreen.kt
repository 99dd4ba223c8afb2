/*
 * Screen whose two fields are functions, so the entry point and rewards UUID are read each time
 * they are called, not when the screen is built.
 */
package com.zendemex.base.navigation.screen

import com.zendemex.base.navigation.Screen
import java.io.Serializable

data class HelloFriendsScreen(
	val entryPointSourceProvider: () -> EntryPointSource,
	val rewardsUUIDProvider: () -> String
) : Screen {

	companion object {}

	data class EntryPointSource(val origin: String, val type: String) : Serializable {
		companion object {
			val EMPTY = EntryPointSource("", "")
		}
	}
}
