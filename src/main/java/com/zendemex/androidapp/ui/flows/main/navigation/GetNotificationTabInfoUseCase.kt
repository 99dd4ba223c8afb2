/*
 * Decides which notification tab variant to offer, using only a remote feature toggle.
 */
package com.zendemex.androidapp.ui.flows.main.navigation

import com.zendemex.androidapp.ui.flows.main.navigation.model.NotificationTabInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetNotificationTabInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {
    fun build(params: Unit): Single<NotificationTabInfo> {
        return when {
            // The toggle key is read from the current configuration on every call. When the toggle
            // is off, EMPTY is returned, which tells the item builders to add no notifications
            // tab.
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.salesForceNotificationScreen) -> {
                Single.just(NotificationTabInfo.SalesForce)
            }
            else -> Single.just(NotificationTabInfo.EMPTY)
        }
    }
}
