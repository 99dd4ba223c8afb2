package com.zendemex.route.deeplink

import com.zendemex.navigation.Route

/**
 * Wraps a deep link url so it can be opened like a link coming from outside the app.
 */
data class DeepLinkExternalRoute(val deepLink: String) : Route
