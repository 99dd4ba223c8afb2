/*
 * Runs the logout use case when notified of a logout, then moves the UI. onLogout subscribes on
 * the IO scheduler and observes on the main thread, so the UI step runs only after every clearing
 * stage has completed. If the use case fails, the error is only logged and the screen stays as it
 * is.
 */
package com.zendemex.features.legacy.features.logout

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.zendemex.auth.LogoutNotifier
import com.zendemex.features.legacy.RestartAppHandler
import com.zendemex.features.legacy.ui.flows.launch.LaunchActivityIntentFactory
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class LogoutListener(
    private val context: Context,
    private val logoutUseCase: LogoutUseCase,
    private val stringProvider: StringProvider,
    private val restartAppHandler: RestartAppHandler,
    private val launchActivityIntentFactory: LaunchActivityIntentFactory
) : LogoutNotifier.LoggedOutListener {
    override fun onLogout(isUserAction: Boolean) {
        // Nothing runs until subscribe; the returned Disposable is not kept, so the chain cannot
        // be cancelled from here.
        logoutUseCase.execute(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ logout(isUserAction) }, Timber::e)
    }

    private fun logout(isUserAction: Boolean) {
        // A logout the user did not start shows a toast and reopens the launch screen. A user
        // logout restarts the app on the explore tab.
        if (!isUserAction) {
            Handler(Looper.getMainLooper()).post {
                val message = stringProvider.getString("invalidCredentialsToast")
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            val intent = launchActivityIntentFactory.create(context)
            // CLEAR_TASK drops the existing back stack but only takes effect together with
            // NEW_TASK, which is also required when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            restartAppHandler.restartApp(context, MainRoute.NavigationTabId.EXPLORE, false)
        }
    }
}
