/*
 * Opens the launch activity for a LaunchRoute, passing the route's tab name and go-to-main flag
 * into the start intent. The flags start it in a new task and clear any existing task, so the
 * launch screen becomes the only activity on the back stack.
 */
package com.zendemex.features.legacy.ui.flows.launch

import android.content.Context
import android.content.Intent
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.LaunchRoute

class LaunchRouteNavigator : ContextRouteNavigator<LaunchRoute> {

    override fun navigate(route: LaunchRoute, context: Context) {
        val intent = LaunchActivity.getStartIntent(
            context = context,
            tabName = route.tabName,
            shouldGoToMain = route.shouldGoToMain,
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }
}
