/*
 * Argument-free singleton route; unlike DebugWebBrowserRoute, it is also Serializable.
 */
package com.zendemex.route

import com.zendemex.navigation.Route
import java.io.Serializable

object CookbookRoute : Route, Serializable
