/*
 * Exposes the current screen and display module as a ScreenInfo, which is either a Content pair or
 * the Unknown object.
 */
package com.zendemex.food.analytics

interface ScreenInfoProvider {
    interface ScreenInfo {
        val screen: Screen
        val displayModule: DisplayModule

        /**
         * As a data class, two instances are equal when both screen and module match.
         */
        data class Content(
            override val screen: Screen,
            override val displayModule: DisplayModule
        ) : ScreenInfo

        /**
         * Single shared instance that reports UNKNOWN for both screen and module.
         */
        data object Unknown : ScreenInfo {
            override val screen: Screen = Screen.UNKNOWN
            override val displayModule: DisplayModule = DisplayModule.UNKNOWN
        }
    }

    fun screenInfo(): ScreenInfo
}
