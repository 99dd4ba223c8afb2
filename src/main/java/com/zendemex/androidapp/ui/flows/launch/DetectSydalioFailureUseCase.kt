/*
 * Checks at launch whether translations loaded and reports what to do through a stream of
 * SydalioViewActions that always completes. A shared-preferences flag remembers a failure, so the
 * app is relaunched at most once for consecutive failures. A successful check clears the flag.
 */
package com.zendemex.androidapp.ui.flows.launch

import com.zendemex.i18n.StringProvider
import com.zendemex.storage.SharedPrefsHelper

import io.reactivex.rxjava3.core.Observable

import kotlin.Unit

import timber.log.Timber

@Suppress("NoSydalioStringProviderRule")
class DetectSydalioFailureUseCase(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val stringProvider: StringProvider
) {
    fun build(params: Unit) = Observable.create<SydalioViewActions> { emitter ->
        // An untranslated key comes back unchanged when translations failed to load
        if (stringProvider.getString("mealSwap.error.chatText") == "mealSwap.error.chatText") {
            // LOG_INFO is emitted on every failed check, before the relaunch decision.
            emitter.onNext(SydalioViewActions.LOG_INFO)
            // If the previous launch already failed, no relaunch is requested, which prevents an
            // endless restart loop.
            if (sharedPrefsHelper.getBoolean("SYDALIO_HAD_A_PREVIOUS_FAILURE_KEY", false)) {
                Timber.e(LaunchPresenter.SydalioFailureException("Sydalio Translation failed, LaunchActivity already restarted, fail silently :("))
            } else {
                Timber.e(LaunchPresenter.SydalioFailureException("Sydalio Translation failed, restarting LaunchActivity..."))
                sharedPrefsHelper.putBoolean("SYDALIO_HAD_A_PREVIOUS_FAILURE_KEY", true)
                emitter.onNext(SydalioViewActions.RELAUNCH_APP)
            }
        } else {
            Timber.d("Sydalio Translation succeeded")
            // Clearing the flag on success lets a later failure trigger one relaunch again.
            sharedPrefsHelper.putBoolean("SYDALIO_HAD_A_PREVIOUS_FAILURE_KEY", false)
        }
        emitter.onComplete()
    }
}
