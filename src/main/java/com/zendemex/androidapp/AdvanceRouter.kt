/*
 * Chains app teardown and a process restart in one Rx Completable. Finishing the activity runs
 * when the chain is subscribed, and the delay holds the restart back. Only the success callback
 * builds the intent and restarts the process.
 */
package com.zendemex.androidapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.launch.LaunchActivity
import com.zendemex.androidapp.util.NavigationTabId
import com.jakewharton.processphoenix.ProcessPhoenix
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import timber.log.Timber

object AdvanceRouter {

    /**
     * Finishes the activity and, after a one second delay, restarts the app process
     * into [LaunchActivity] with the given tab.
     */
    fun restartAppProcess(
        activity: Activity,
        tab: NavigationTabId,
        checkUserStatus: Boolean
    ) {
        // fromCallable turns any exception from finish() into an error, so the restart is skipped
        // and the failure is only logged.
        Completable.fromCallable {
            activity.finish()
        }
            .delay(1, TimeUnit.SECONDS)
            .withDefaultSchedulers()
            .subscribe({
                val context: Context = activity.baseContext
                val intent = Intent(context, LaunchActivity::class.java)
                    .apply {
                        // CLEAR_TASK together with NEW_TASK drops whatever task remains, so
                        // LaunchActivity starts as the root of a new one.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // The cast selects the Parcelable overload of putExtra.
                        putExtra("BUNDLE_DEFAULT_TAB", tab as Parcelable)
                        putExtra("BUNDLE_GO_TO_MAIN", checkUserStatus)
                    }
                ProcessPhoenix.triggerRebirth(context, intent)
            }, {
                Timber.e("Error restarting the app $it")
            })
    }
}
