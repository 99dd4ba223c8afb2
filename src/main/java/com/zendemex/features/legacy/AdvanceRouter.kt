/*
 * Restarts the whole app process and reopens LaunchActivity with the chosen tab and go-to-main
 * flag as extras. The activity is finished first. After a one-second delay, ProcessPhoenix
 * rebuilds the process on the chain's success path. Any error along the chain is only logged.
 */
package com.zendemex.features.legacy

import android.app.Activity
import android.content.Intent
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivity
import com.zendemex.route.MainRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.jakewharton.processphoenix.ProcessPhoenix
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import timber.log.Timber

object AdvanceRouter {
    fun restartAppProcess(activity: Activity, tab: MainRoute.NavigationTabId, shouldGoToMain: Boolean) {
        Completable.fromCallable {
            // The finish call is deferred until the subscribe below, so it always runs before the
            // delay and the rebirth.
            activity.finish()
        }
            .delay(1, TimeUnit.SECONDS)
            .withDefaultSchedulers()
            .subscribe(
                {
                    ProcessPhoenix.triggerRebirth(
                        activity.baseContext,
                        Intent(activity.baseContext, LaunchActivity::class.java).apply {
                            // Together these flags make the relaunched LaunchActivity the root of
                            // a fresh task, with no earlier screens kept.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // The tab is sent as its enum name, so the receiver must map it back
                            // by name.
                            putExtra("BUNDLE_TAB_ID", tab.name)
                            putExtra("BUNDLE_GO_TO_MAIN", shouldGoToMain)
                        }
                    )
                },
                {
                    Timber.e("Error restarting the app $it")
                }
            )
    }
}
