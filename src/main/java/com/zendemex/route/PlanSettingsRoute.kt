/*
 * Route that carries one layout resource ID, marked @IdRes, as containerId.
 */
package com.zendemex.route

import androidx.annotation.IdRes
import com.zendemex.navigation.Route

data class PlanSettingsRoute(
    @IdRes val containerId: Int
) : Route
