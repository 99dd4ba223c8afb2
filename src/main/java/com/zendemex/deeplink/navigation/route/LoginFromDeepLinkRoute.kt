/*
 * Route holding a deep link uri, the next-destination intent and optional passwordless parameters.
 */
package com.zendemex.deeplink.navigation.route

import android.content.Intent
import com.zendemex.navigation.Route

data class LoginFromDeepLinkRoute(
    val uri: String,
    val nextDestinationIntent: Intent,
    val passwordlessLoginParams: Map<String, String>? = null
) : Route
