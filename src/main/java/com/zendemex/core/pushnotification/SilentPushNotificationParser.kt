/*
 * Starts a forced configuration refresh on the IO scheduler when given the brand scheme followed
 * by reloadConfiguration; any other event is ignored.
 */
package com.zendemex.core.pushnotification

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SilentPushNotificationParser(
    private val updateConfigurationsUseCase: UpdateConfigurationsUseCase,
    private val buildConfigProvider: BuildConfigProvider,
) : NotificationsParser {
    override fun parse(event: String) {
        if ("${buildConfigProvider.brand}${OPEN_URI_ACTION_SUFFIX}" + "reloadConfiguration" == event) {
            // The result is discarded and errors are only logged, so parse returns before the
            // refresh finishes.
            updateConfigurationsUseCase
                .get(UpdateConfigurationsUseCase.Params(forceRefresh = true))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                    },
                    { error ->
                        Timber.e(error)
                    },
                )
        }
    }

    companion object {
        private const val OPEN_URI_ACTION_SUFFIX = "://"
    }
}
