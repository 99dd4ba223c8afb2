/*
 * Decides whether a failed Sydalio translation load should restart the app. A stored flag limits
 * this to one restart per run of failures: the flag is set before RELAUNCH_APP is emitted and
 * cleared on the next success, so a second failure in a row only logs.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.localisation.StringProvider
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * Detects if Sydalio failed to translate the app and whether the app should be relaunched once to recover
 */
internal class DetectSydalioFailureUseCase(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val stringProvider: StringProvider
) : ObservableUseCase<Unit, SydalioViewActions> {

    override fun observe(params: Unit): Observable<SydalioViewActions> {
        return Observable.create { emitter ->
            val isServerError =
                stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED") == "SYDALIO_SERVER_ERROR_OCCURRED"
            // The check counts as a failure when the provider returns this key's own text instead
            // of a different string.
            if (isServerError) {
                emitter.onNext(SydalioViewActions.LOG_INFO)
                if (sharedPrefsHelper.getBoolean("SYDALIO_HAD_A_PREVIOUS_FAILURE_KEY", false)) {
                    Timber.e(LaunchPresenter.SydalioFailureException("Sydalio Translation failed, LaunchActivity already restarted, fail silently :("))
                } else {
                    Timber.e(LaunchPresenter.SydalioFailureException("Sydalio Translation failed, restarting LaunchActivity..."))
                    // The flag is stored before RELAUNCH_APP goes out, so the restarted process
                    // takes the silent branch if the failure happens again.
                    sharedPrefsHelper.putBoolean("SYDALIO_HAD_A_PREVIOUS_FAILURE_KEY", true)
                    emitter.onNext(SydalioViewActions.RELAUNCH_APP)
                }
            } else {
                Timber.i("Sydalio Translation succeeded")
                // Clearing the flag on success allows one restart for a later failure.
                sharedPrefsHelper.putBoolean("SYDALIO_HAD_A_PREVIOUS_FAILURE_KEY", false)
            }
            emitter.onComplete()
        }
    }
}
