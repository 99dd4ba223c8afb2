/*
 * Reports how many notification channels are enabled, or why that count is not available. The
 * checks run in order: the remote feature toggle first, then whether the system allows
 * notifications at all. Only when both pass are the visible channels read. Before the count is
 * returned, the repository records the current channel state.
 */
package com.zendemex.features.personalinfo.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.personalinfo.domain.model.NotificationChannelsInfo
import com.zendemex.system.services.NotificationManager
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetNotificationChannelsInfoUseCase(
    private val notificationManager: NotificationManager,
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, NotificationChannelsInfo> {
    override fun get(params: Unit): Single<NotificationChannelsInfo> {
        val configuration = configurationRepository.configuration
        return when {
            // The toggle is checked first, so with the feature off the result is Disabled even
            // when system notifications are blocked.
            !universalToggle.isFeatureEnabled(configuration.features.notificationChannels) ->
                Single.just(NotificationChannelsInfo.Disabled)

            // In this case the channel repository is never touched.
            !notificationManager.areNotificationsEnabled() ->
                Single.just(NotificationChannelsInfo.NoSystemInfo)

            else -> notificationChannelsRepository.getVisibleChannels()
                .flatMap {
                    // andThen emits the channel list only after the state is saved, and the whole
                    // Single fails if saving fails. For example, three visible channels with two
                    // enabled map to WithSystemInfo(2, 3).
                    notificationChannelsRepository.setPreviousChannelsState().andThen(Single.just(it))
                }
                .map { channels ->
                    NotificationChannelsInfo.WithSystemInfo(
                        channels.count { it.enabled },
                        channels.size
                    )
                }
        }
    }
}
