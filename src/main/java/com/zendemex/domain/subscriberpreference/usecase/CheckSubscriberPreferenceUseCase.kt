/*
 * Reads the current channels, the previously saved disabled channels and the registration flag
 * together, then decides whether to push the current channels as a preference update. After a
 * successful update the flag is set back to false, so later runs update only when the disabled set
 * has changed. Errors are logged by Timber and still passed on to the subscriber.
 */
package com.zendemex.domain.subscriberpreference.usecase

import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.notificationchannels.model.Channel
import com.zendemex.domain.subscriberpreference.flag.HasUserRegistrationCompletedFlag
import com.zendemex.domain.subscriberpreference.model.NotificationChannels
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Updates the subscriber preferences when the user has just completed the registration or the disabled channels
 * differ from the previously saved ones.
 */
class CheckSubscriberPreferenceUseCase(
    private val getNotificationChannelsUseCase: GetNotificationChannelsUseCase,
    private val updateSubscriberPreferencesUseCase: UpdateSubscriberPreferencesUseCase,
    private val notificationChannelsRepository: NotificationChannelsRepository,
    private val hasUserRegistrationCompletedFlag: HasUserRegistrationCompletedFlag
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        // zip waits for all three Singles; the flag's stream contributes only its first value, and
        // if that stream ends without one, firstOrError makes the whole check fail.
        return Single.zip(
            getNotificationChannelsUseCase.get(Unit),
            notificationChannelsRepository.getPreviouslySavedDisabledChannels(),
            hasUserRegistrationCompletedFlag.observe().firstOrError()
        ) { channels, previouslySavedDisabledChannels, isRegistrationCompleted ->
            SubscriberPreference(channels, previouslySavedDisabledChannels, isRegistrationCompleted)
        }.flatMapCompletable {
            // Comparing sets ignores order and duplicates: current disabled [A, B] against saved
            // [B, A] counts as unchanged, so no update is sent.
            val shouldUpdatePreferences = it.isRegistrationCompleted ||
                isSilosPreferencesChanged(
                    it.channels.disabled.toSet(), it.previousDisabledChannels.toSet()
                )
            if (shouldUpdatePreferences) {
                // The flag is cleared only on success; if the update fails it stays true and the
                // next run tries again.
                updateSubscriberPreferencesUseCase.execute(it.channels)
                    .doOnComplete { hasUserRegistrationCompletedFlag.update(false) }
            } else {
                Completable.complete()
            }
        }.doOnError { Timber.e(it) }
    }

    private fun isSilosPreferencesChanged(
        currentDisabledChannels: Set<Channel>,
        previousDisabledChannels: Set<Channel>
    ) = currentDisabledChannels != previousDisabledChannels

    private data class SubscriberPreference(
        val channels: NotificationChannels,
        val previousDisabledChannels: List<Channel>,
        val isRegistrationCompleted: Boolean
    )

}
