/*
 * Relaunches LaunchActivity without killing the process. Both overloads start it and broadcast
 * BaseActivity's finish intent, and the Activity overload also finishes the caller.
 */
package com.zendemex.androidapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.zendemex.androidapp.ui.flows.launch.LaunchActivity
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.legacy.presentation.BaseActivity

class RestartAppHandler {

    /**
     * Method for app restart
     */
    fun restartApp(activity: Activity, tab: NavigationTabId, checkUserStatus: Boolean) {
        makeRestart(activity, tab, checkUserStatus)
        activity.finish()
    }

    /**
     * Method for app restart with context
     */
    fun restartApp(context: Context, tab: NavigationTabId, checkUserStatus: Boolean) {
        makeRestart(context, tab, checkUserStatus)
    }

    private fun makeRestart(context: Context, tab: Parcelable, checkUserStatus: Boolean) {
        val intent = LaunchActivity.getStartIntent(context, tab, checkUserStatus)
        // NEW_TASK lets startActivity work from a non-Activity context, and CLEAR_TOP with
        // SINGLE_TOP reuses an existing LaunchActivity and drops the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
        context.sendBroadcast(BaseActivity.finishIntent())
    }
}
