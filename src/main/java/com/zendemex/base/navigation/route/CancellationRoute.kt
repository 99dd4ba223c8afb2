/*
 * Holds a subscription id and a callback that takes a map with String keys.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class CancellationRoute(
    val subscriptionId: String,
    val onSuccess: (Map<String, Any>) -> Unit,
) : Route
