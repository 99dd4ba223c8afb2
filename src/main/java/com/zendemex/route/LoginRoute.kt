package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

/**
 * Sealed interface representing the login route.
 */
sealed interface LoginRoute : Route, Serializable {

    /**
     * [Default] is the normal login route.
     * [restartParam] is set when login is restarted.
     */
    data class Default(val restartParam: RestartParam? = null) : LoginRoute

    /**
     * [ForResult] is the login route that returns a result.
     */
    data class ForResult(val isCountrySelectorShown: Boolean) : LoginRoute

    /**
     * [RestartParam] holds the data passed with a restarted [Default] route.
     */
    data class RestartParam(val tabId: MainRoute.NavigationTabId) : Serializable
}
