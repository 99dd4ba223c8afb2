/*
 * Opens the delivery check-in activity from an ImpossibleToMissRoute. An explicit intent targets
 * ImpossibleToMissActivity and carries the route's week id, and the given context starts it.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.navigation

import android.content.Context
import android.content.Intent
import com.zendemex.base.navigation.route.ImpossibleToMissRoute
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.ImpossibleToMissActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator

class ImpossibleToMissRouteNavigator : ContextRouteNavigator<ImpossibleToMissRoute> {
    override fun navigate(route: ImpossibleToMissRoute, context: Context) {
        val intent = Intent(context, ImpossibleToMissActivity::class.java).apply {
            // The week id is the only value from the route that reaches the activity.
            putExtra("week_id", route.weekId)
        }
        context.startActivity(intent)
    }
}
