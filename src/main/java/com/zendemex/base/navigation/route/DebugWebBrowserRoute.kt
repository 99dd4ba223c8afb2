/*
 * Stateless singleton route, so every reference is one equal object.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

object DebugWebBrowserRoute : Route
