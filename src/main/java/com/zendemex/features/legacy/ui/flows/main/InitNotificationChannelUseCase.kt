/*
 * Builds notification channels from the remote configuration when the feature and its toggle are
 * on, puts the app's local channels first, and hands the list to the repository for a signed-in
 * user. An empty stored channel list counts as a first run, and then every stored channel is sent
 * to tracking and CRM user attributes. On later runs only updated channels are reported, and then
 * the previous state is saved. The subscriber preference check runs last, even for signed-out
 * users, but not when configuration, toggle or channel list is missing.
 */
package com.zendemex.features.legacy.ui.flows.main

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.core.pushnotification.LocalNotificationChannels
import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.domain.subscriberpreference.usecase.CheckSubscriberPreferenceUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels.NotificationChannelsTrackingHelper
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class InitNotificationChannelUseCase(
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val trackingHelper: NotificationChannelsTrackingHelper,
    private val crmVendorHelper: CrmVendorHelper,
    private val userSessionState: UserSessionState,
    private val universalToggle: UniversalToggle,
    private val stringProvider: StringProvider,
    private val localNotificationChannels: LocalNotificationChannels,
    private val checkSubscriberPreferenceUseCase: CheckSubscriberPreferenceUseCase
) : CompletableUseCase<InitNotificationChannelUseCase.Params> {

    override fun execute(params: Params): Completable {
        // Missing config, a disabled toggle or no channel list all end with an empty completion,
        // so neither the repository nor the subscriber preference check is touched.
        val featureConfig = configurationRepository.configuration.features.notificationChannels ?: return Completable.complete()
        if (!universalToggle.isFeatureEnabled(featureConfig)) return Completable.complete()
        val remoteChannels = featureConfig.channels ?: return Completable.complete()
        val channels = remoteChannels.map { channel ->
            val channelId = channel.channel.orEmpty()
            // A null id becomes the empty string and null importance becomes 0, and every remote
            // channel starts enabled.
            val importance = channel.importance ?: 0
            // The id doubles as the string key: for an id of promo, the title reads key promo and
            // the description reads promoDescription.
            val title = stringProvider.getString(channelId)
            val description = stringProvider.getString("${channelId}Description")
            Channel(
                channelId = channelId,
                enabled = true,
                importance = importance,
                name = title,
                description = description,
                visible = channel.visible
            )
        }.toMutableList().apply {
            addAll(0, localNotificationChannels.notificationChannels) // local channels are placed before the remote ones
        }
        // The auth check runs only on subscription, and isFirstRun is true exactly when the
        // repository holds no channels yet.
        return Single.fromCallable { userSessionState.isAuthenticated() }
            .zipWith(
                notificationChannelsRepository.getChannels(),
                BiFunction<Boolean, List<Channel>, Pair<Boolean, Boolean>> { isAuthenticated, currentChannels ->
                    isAuthenticated to currentChannels.isEmpty()
                }
            )
            .flatMapCompletable { (isAuthenticated, isFirstRun) ->
                if (isAuthenticated) {
                    userLoginFlow(channels, isFirstRun)
                } else {
                    Completable.complete()
                }
            }
            .andThen(Completable.defer { checkSubscriberPreferenceUseCase.execute(Unit) })
    }

    private fun userLoginFlow(
        channels: MutableList<Channel>,
        isFirstRun: Boolean
    ): Completable {
        return when (isFirstRun) {
            true -> {
                // After init the stored channels are read back, so tracking and CRM attributes use
                // the persisted enabled flags rather than the all-enabled input.
                notificationChannelsRepository.init(channels)
                    .andThen(notificationChannelsRepository.getChannels())
                    .map {
                        trackingHelper.trackingChannels(it)
                        it.forEach { notificationChannel ->
                            crmVendorHelper.setUserAttributeNotificationChannel(notificationChannel.channelId, notificationChannel.enabled)
                        }
                    }.ignoreElement()
            }
            false -> {
                // Here init also runs first, and only then are the updated channels read.
                notificationChannelsRepository.init(channels)
                    .andThen(pendingUpdates())
            }
        }
    }

    private fun pendingUpdates(): Completable {
        return notificationChannelsRepository.getUpdatedChannels()
            .map {
                trackingHelper.trackingChannels(it)
                it.forEach { notificationChannel ->
                    crmVendorHelper.setUserAttributeNotificationChannel(notificationChannel.channelId, notificationChannel.enabled)
                }
            }
            .flatMapCompletable { notificationChannelsRepository.setPreviousChannelsState() }
    }

    private companion object

    class Params
}
