/*
 * Route that carries only the integer container id it is opened with.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class BackendAvailabilityRoute(val containerId: Int) : Route
