/*
 * Sets up notification channels for an authorized user when the configured notification channel
 * feature exists, is toggled on and lists channels. build merges the local channels, placed first,
 * with the configured ones, then zips the user's authorization state with whether the repository
 * currently holds no channels. Unauthorized users get Unit and nothing is written. For authorized
 * users, userLoginFlow initialises the repository with the merged list, then sends channel states
 * to tracking, Braze and Salesforce: every channel read back when none were stored before,
 * otherwise only those the repository reports as updated, followed by setPreviousChannelsState.
 */
package com.zendemex.androidapp.domain.notification

import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.data.notificationchannels.datasource.model.Channel
import com.zendemex.androidapp.domain.repository.NotificationChannelsRepository
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.notification.channel.LocalNotificationChannels
import com.zendemex.androidapp.tracking.BrazeHelper
import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.salesforce.wrapper.SalesForceHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class InitNotificationChannelUseCase(
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val trackingHelper: NotificationChannelsTrackingHelper,
    private val brazeHelper: BrazeHelper,
    private val salesForceHelper: SalesForceHelper,
    private val userManager: UserManager,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Params): Single<Unit> {
        val notificationChannel = configurationRepository.configuration.features.notificationChannels
        // A missing configuration, a disabled toggle or a null channel list each end the flow at
        // once with Unit, so nothing is initialised or reported.
        if (notificationChannel == null) return Single.just(Unit)

        val isFeatureActive = universalToggle.isFeatureEnabled(notificationChannel)
        if (!isFeatureActive) return Single.just(Unit)

        val channels = notificationChannel.channels ?: return Single.just(Unit)
        // Each configured channel becomes a Channel with the third argument fixed to true, and a
        // null channel name becomes an empty string; for example, two configured channels give the
        // local entries first, then those two.
        val availableChannels = channels
            .map { channel ->
                Channel(
                    channel.channel ?: "",
                    channel.importance,
                    true,
                    channel.visible
                )
            }
            .toMutableList()
            .apply {
                addAll(0, LocalNotificationChannels.notificationChannels)
            }

        // Pairs whether the user is authorized with whether no channels are stored yet
        return Single.zip(
            Single.fromCallable { userManager.isUserAuthorized() },
            notificationChannelsRepository.getChannels(),
            BiFunction { isUserAuthorized: Boolean, currentChannels: List<Channel> ->
                isUserAuthorized to currentChannels.isEmpty()
            }
        ).withDefaultSchedulers()
            .flatMap {
                // Only an authorized user continues; it.second tells userLoginFlow whether the
                // repository was empty before init.
                when (it.first) {
                    true -> userLoginFlow(availableChannels, it.second)
                    false -> Single.just(Unit)
                }
            }
    }

    private fun userLoginFlow(
        availableChannels: MutableList<Channel>,
        isGuestMigration: Boolean
    ): Single<Unit> {
        // When the repository was empty, every channel read back after init is reported, and each
        // one is sent to Salesforce with its enabled flag.
        return when (isGuestMigration) {
            true -> notificationChannelsRepository.init(availableChannels)
                .andThen(notificationChannelsRepository.getChannels())
                .map {
                    trackingHelper.trackingChannels(it)
                    brazeHelper.setUserAttributeNotificationChannels(it)
                    it.forEach { channel ->
                        salesForceHelper.setUserAttributeNotificationChannel(
                            channel.channelId,
                            channel.enabled
                        )
                    }
                }
            // With channels already stored, only updated ones are reported, and the Completable is
            // mapped back to Unit so both branches return Single<Unit>.
            false -> notificationChannelsRepository.init(availableChannels)
                .andThen(pendingUpdates())
                .andThen(Single.just(Unit))
        }
    }

    /**
     * flatMapCompletable makes setPreviousChannelsState run only after the updated channels have
     * been reported; an error from getUpdatedChannels skips that call.
     */
    private fun pendingUpdates(): Completable {
        return notificationChannelsRepository.getUpdatedChannels()
            .map {
                trackingHelper.trackingChannels(it)
                brazeHelper.setUserAttributeNotificationChannels(it)
                it.forEach { channel ->
                    salesForceHelper.setUserAttributeNotificationChannel(
                        channel.channelId,
                        channel.enabled
                    )
                }
            }.flatMapCompletable {
                notificationChannelsRepository.setPreviousChannelsState()
            }
    }

    class Params
}
