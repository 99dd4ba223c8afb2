/*
 * Handles silent push event strings: the reload-configuration link runs the configuration update
 * with Params(true), and any other event is ignored.
 */
package com.zendemex.androidapp.notification.push

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.salesforce.wrapper.SalesForceNotificationsParser
import timber.log.Timber

class SilentPushNotificationParser(
    private val updateConfigurationsUseCase: UpdateConfigurationsUseCase
) : SalesForceNotificationsParser {

    override fun parse(event: String) {
        when (event) {
            "zendemex://reloadConfiguration" ->
                updateConfigurationsUseCase
                    .build(UpdateConfigurationsUseCase.Params(true))
                    .withDefaultSchedulers()
                    .subscribe({}, Timber::e)
        }
    }
}
