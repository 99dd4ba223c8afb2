/*
 * Navigation Route carrying a single week id, which may be null.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class SeamlessSelfReportingRoute(val weekId: String?) : Route
