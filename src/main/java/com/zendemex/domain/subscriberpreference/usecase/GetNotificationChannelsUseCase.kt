/*
 * Loads the repository's notification channels, drops one fixed channel ID, and splits the rest by
 * their enabled flag into the enabled and disabled lists of a NotificationChannels value.
 */
package com.zendemex.domain.subscriberpreference.usecase

import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.subscriberpreference.model.NotificationChannels
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Returns all enabled and disabled preferences separately.
 */
class GetNotificationChannelsUseCase(
    private val notificationChannelsRepository: NotificationChannelsRepository
) : UseCase<Unit, NotificationChannels> {

    /**
     * Channel that is left out of the returned preferences.
     */
    companion object {
        private const val CHANNEL_ID_TO_IGNORE = "notification_channel_cookingTimers"
    }

    override fun get(params: Unit): Single<NotificationChannels> {
        // For example, channels A enabled, B disabled and the ignored ID enabled give first = [A]
        // and second = [B]; partition keeps source order within each list.
        val allChannels = notificationChannelsRepository.getChannels()
            .map { channels ->
                channels.filter { it.channelId != CHANNEL_ID_TO_IGNORE }
            }
            .map { channels ->
                channels.partition { it.enabled }
            }

        val enabledChannels = allChannels.map { it.first }
        val disabledChannels = allChannels.map { it.second }

        // zip joins the two halves into one result, and an error from either side ends it with
        // that error.
        return Single.zip(
            enabledChannels,
            disabledChannels
        ) { enabled, disabled ->
            NotificationChannels(enabled, disabled)
        }
    }
}
