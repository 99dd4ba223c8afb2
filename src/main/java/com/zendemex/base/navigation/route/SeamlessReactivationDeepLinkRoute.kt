/*
 * Navigation Route that, like the bottom sheet route, carries only a screen string.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class SeamlessReactivationDeepLinkRoute(
    val screen: String,
) : Route
