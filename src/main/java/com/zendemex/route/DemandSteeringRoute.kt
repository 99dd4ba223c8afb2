/*
 * Route keyed only by a week id; two instances are equal when their week ids match.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class DemandSteeringRoute(val weekId: String) : Route
