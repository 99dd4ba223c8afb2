/*
 * Picks the notification tab variant from a feature toggle: SalesForce when the configured
 * notification-screen feature is enabled, otherwise EMPTY, which the navigation use cases treat as
 * no notification tab.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetNotificationTabInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, NotificationTabInfo> {
    override fun get(params: Unit): Single<NotificationTabInfo> {
        // The configuration and toggle are read when get is called, not when the returned Single
        // is subscribed.
        if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.salesForceNotificationScreen)) {
            return Single.just(NotificationTabInfo.SalesForce)
        } else {
            return Single.just(NotificationTabInfo.EMPTY)
        }
    }
}
