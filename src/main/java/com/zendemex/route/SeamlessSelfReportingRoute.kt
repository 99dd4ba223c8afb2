/*
 * Route to self-reporting, carrying a week id that may be null.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class SeamlessSelfReportingRoute(
    val weekId: String?
) : Route
