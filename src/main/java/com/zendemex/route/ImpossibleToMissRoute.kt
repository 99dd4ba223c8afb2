package com.zendemex.route

import com.zendemex.navigation.Route

/**
 * Route value identified by entry point, subscription and week strings.
 */
data class ImpossibleToMissRoute(
    val entryPoint: String,
    val subscriptionId: String,
    val weekId: String
) : Route
