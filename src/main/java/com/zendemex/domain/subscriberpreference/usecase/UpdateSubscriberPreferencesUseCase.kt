/*
 * Sends the enabled and disabled channel IDs for the current customer and configured country to
 * the preferences repository, then saves the disabled channels in the notification channels
 * repository. The remote update must finish before the local save runs, so a failed update leaves
 * the stored disabled list unchanged.
 */
package com.zendemex.domain.subscriberpreference.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.notificationchannels.NotificationChannelsRepository
import com.zendemex.domain.subscriberpreference.SubscriberPreferencesRepository
import com.zendemex.domain.subscriberpreference.model.NotificationChannels
import com.zendemex.domain.subscriberpreference.model.UpdatePreferencesRequest
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class UpdateSubscriberPreferencesUseCase(
    private val customerRepository: CustomerRepository,
    private val subscriberPreferencesRepository: SubscriberPreferencesRepository,
    private val configurationRepository: ConfigurationRepository,
    private val notificationChannelsRepository: NotificationChannelsRepository
) : CompletableUseCase<NotificationChannels> {

    override fun execute(channels: NotificationChannels): Completable {
        // firstOrError uses only the first customer emitted; an empty customer stream fails with
        // NoSuchElementException and nothing is sent.
        return customerRepository.getCustomer().firstOrError().flatMapCompletable { customer ->
            subscriberPreferencesRepository.updatePreferences(
                request = UpdatePreferencesRequest(
                    country = configurationRepository.country.code,
                    customerId = customer.id,
                    enabled = channels.enabled.map { it.channelId },
                    disabled = channels.disabled.map { it.channelId }
                )
            )
        }.andThen(
            Completable.defer {
                // defer delays this call until the update completes, so setDisabledChannels is
                // never invoked when the chain is built or after a failure.
                notificationChannelsRepository.setDisabledChannels(channels.disabled)
            }
        )
    }
}
