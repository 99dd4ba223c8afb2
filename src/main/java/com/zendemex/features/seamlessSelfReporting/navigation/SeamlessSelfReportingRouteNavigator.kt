/*
 * Opens the self-reporting screen for a route: it builds an explicit intent to
 * SeamlessSelfReportingActivity, puts the route's weekId in the "week_id" extra, and starts it
 * from the caller's context.
 */
package com.zendemex.features.seamlessSelfReporting.navigation

import android.content.Context
import android.content.Intent
import com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.SeamlessSelfReportingRoute

class SeamlessSelfReportingRouteNavigator : ContextRouteNavigator<SeamlessSelfReportingRoute> {
    override fun navigate(route: SeamlessSelfReportingRoute, context: Context) {
        val intent = Intent(context, SeamlessSelfReportingActivity::class.java)
        // The key must match the one SeamlessSelfReportingActivity reads, or the activity gets a
        // null week id.
        intent.putExtra("week_id", route.weekId)
        context.startActivity(intent)
    }
}
