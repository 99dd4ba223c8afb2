/*
 * Singleton route with no arguments; every navigation to it uses this same instance.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

object DebugWebBrowserRoute : Route
