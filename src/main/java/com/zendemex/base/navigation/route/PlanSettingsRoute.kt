/*
 * A Route whose only argument is an Int container id for plan settings.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class PlanSettingsRoute(
    val containerId: Int,
) : Route
