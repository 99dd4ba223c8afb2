/*
 * Wraps a DeepLink value as a navigation Route, adding no other data.
 */
package com.zendemex.route.deeplink

import com.zendemex.navigation.Route
import com.zendemex.androidapp.ui.flows.main.DeepLink

data class DeepLinkInternalRoute(
    val deepLink: DeepLink
) : Route
