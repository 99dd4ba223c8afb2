/*
 * Route identified by a week id and subscription id, neither defaulted.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

public data class StorefrontRoute(
    val weekId: String,
    val subscriptionId: String,
) : Route
