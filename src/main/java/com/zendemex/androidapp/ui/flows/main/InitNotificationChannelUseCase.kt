/*
 * Sets up notification channels for an authorized user, but only when the configured feature
 * exists and its toggle is on. build turns the configured channels into Channel objects with
 * localized texts and puts the local channels first. It then checks authorization and whether the
 * repository already holds channels. On a first init it stores the defaults and reports every
 * stored channel to tracking and SalesForce. Otherwise it stores the defaults, reports only the
 * updated channels, and then saves their state as previous.
 */
package com.zendemex.androidapp.ui.flows.main

import com.zendemex.androidapp.notification.channel.LocalNotificationChannels
import com.zendemex.androidapp.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.i18n.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.salesforce.wrapper.SalesForceHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class InitNotificationChannelUseCase(
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val trackingHelper: NotificationChannelsTrackingHelper,
    private val salesForceHelper: SalesForceHelper,
    private val userManager: UserManager,
    private val universalToggle: UniversalToggle,
    private val stringProvider: StringProvider,
    private val localNotificationChannels: LocalNotificationChannels,
) {

    fun build(params: Params): Single<Unit> {
        // A missing feature, a disabled toggle or a missing channel list each complete with Unit,
        // and the repository is never touched.
        val feature = configurationRepository.configuration.features.notificationChannels ?: return Single.just(Unit)
        if (!universalToggle.isFeatureEnabled(feature)) return Single.just(Unit)
        val channelsFromConfig = feature.channels ?: return Single.just(Unit)

        val list = channelsFromConfig.map {
            // A null channel becomes an empty id. Texts are looked up by the id and by the id plus
            // "Description", so "promo" uses the keys "promo" and "promoDescription".
            val source = it.channel ?: ""
            Channel(
                channelId = source,
                channelName = stringProvider.getString(source),
                channelDescription = stringProvider.getString("${source}Description"),
                importance = it.importance,
                enabled = true,
                visible = it.visible
            )
        }.toMutableList().apply {
            // Index 0 puts every local channel ahead of the configured ones.
            addAll(0, localNotificationChannels.notificationChannels)
        }

        // The pair holds whether the user is authorized and whether the repository had no channels
        // stored before this run.
        return Single.zip(
            Single.fromCallable { userManager.isUserAuthorized() },
            notificationChannelsRepository.getChannels()
        ) { isLogged, channels -> isLogged to channels.isEmpty() }.withDefaultSchedulers().flatMap {
            when (it.first) {
                // Unauthorized users get Unit, and nothing is written or reported.
                true -> userLoginFlow(list, it.second)
                false -> Single.just(Unit)
            }
        }
    }

    private fun userLoginFlow(defaultChannels: List<Channel>, isFirstInit: Boolean): Single<Unit> {
        // On a first init the channels are read again after init, so the stored values are the
        // ones tracked and sent.
        return if (isFirstInit) notificationChannelsRepository.init(defaultChannels).andThen(notificationChannelsRepository.getChannels()).map {
            trackingHelper.trackingChannels(it)
            it.forEach { channel ->
                salesForceHelper.setUserAttributeNotificationChannel(channel.channelId, channel.enabled)
            }
            Unit
        } else notificationChannelsRepository.init(defaultChannels).andThen(pendingUpdates()).andThen(Single.just(Unit))
    }

    /**
     * Reports only the channels the repository returns as updated. setPreviousChannelsState runs
     * after every one of them has been tracked and sent.
     */
    private fun pendingUpdates(): Completable =
        notificationChannelsRepository.getUpdatedChannels().map {
            trackingHelper.trackingChannels(it)
            it.forEach { channel ->
                salesForceHelper.setUserAttributeNotificationChannel(channel.channelId, channel.enabled)
            }
            Unit
        }.flatMapCompletable {
            notificationChannelsRepository.setPreviousChannelsState()
        }

    /**
     * Params carries no data, and build does not read it.
     */
    class Params()
}
