package com.zendemex.deeplink.navigation.route

import android.content.Intent
import com.zendemex.navigation.Route

/**
 * Carries the intent that a parsed deep link resolved to.
 */
data class DeepLinkIntentRoute(val intent: Intent) : Route
