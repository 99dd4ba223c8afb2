/*
 * Summarises notification channel state for the account settings screen as one of three
 * NotificationChannelsInfo cases. A feature toggle read from the loaded configuration gates
 * everything. With the toggle on, system notification permission decides between NoSystemInfo and
 * a count of enabled versus total visible channels. On the counting path, setPreviousChannelsState
 * must complete before the channel list is passed on, and a failure there fails the whole Single.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.account

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.settings.account.NotificationChannelsInfo.Disabled
import com.zendemex.features.legacy.ui.flows.main.settings.account.NotificationChannelsInfo.NoSystemInfo
import com.zendemex.features.legacy.ui.flows.main.settings.account.NotificationChannelsInfo.WithSystemInfo
import com.zendemex.system.services.NotificationManager
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetNotificationChannelsInfoUseCase(
    private val notificationManager: NotificationManager,
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, NotificationChannelsInfo> {

    override fun get(params: Unit): Single<NotificationChannelsInfo> {
        val configuration = configurationRepository.configuration
        return if (universalToggle.isFeatureEnabled(configuration.features.notificationChannels)) {
            when {
                // When system notifications are off, the repository is never queried. Otherwise,
                // visible channels whose enabled flags are true, false, true give
                // WithSystemInfo(enabledChannelsCount = 2, totalChannelsCount = 3). An empty list
                // gives WithSystemInfo(0, 0).
                !notificationManager.areNotificationsEnabled() -> Single.just(NoSystemInfo)
                else -> notificationChannelsRepository.getVisibleChannels()
                    .flatMap { channels ->
                        notificationChannelsRepository.setPreviousChannelsState()
                            .andThen(Single.just(channels))
                    }
                    .map { notificationChannels ->
                        WithSystemInfo(
                            enabledChannelsCount = notificationChannels.count { it.enabled },
                            totalChannelsCount = notificationChannels.size
                        )
                    }
            }
        } else {
            Single.just(Disabled)
        }
    }
}
