/*
 * Route for the standalone wallet; entryPoint defaults to OTHER when omitted.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

public data class StandaloneWalletRoute(
    val entryPoint: EntryPoint = EntryPoint.OTHER
) : Route {
    public enum class EntryPoint {
        APP_NAVIGATION_SETTINGS, SETTINGS, OTHER
    }
}
