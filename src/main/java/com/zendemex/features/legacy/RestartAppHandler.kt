/*
 * Reopens LaunchActivity in a cleared task, carrying the tab name and go-to-main flag, without
 * killing the process. The Activity overload also finishes the caller, and both overloads share
 * makeRestart.
 */
package com.zendemex.features.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity
import com.zendemex.route.MainRoute

class RestartAppHandler {

    fun restartApp(activity: Activity, tab: MainRoute.NavigationTabId, shouldGoToMain: Boolean) {
        makeRestart(activity, tab, shouldGoToMain)
        // The caller is finished only after the new launch has been started.
        activity.finish()
    }

    fun restartApp(context: Context, tab: MainRoute.NavigationTabId, shouldGoToMain: Boolean) {
        makeRestart(context, tab, shouldGoToMain)
    }

    private fun makeRestart(context: Context, tab: MainRoute.NavigationTabId, shouldGoToMain: Boolean) {
        val startIntent = LaunchActivity.getStartIntent(context, tab.name, shouldGoToMain)
        // Plain assignment replaces any flags that getStartIntent may have set.
        startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(startIntent)
    }
}
