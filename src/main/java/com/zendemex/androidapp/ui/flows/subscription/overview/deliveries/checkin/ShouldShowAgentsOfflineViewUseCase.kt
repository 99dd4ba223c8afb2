/*
 * Decides whether to show the agents-offline view. Only for the US country code does it query
 * customer care availability, returning true when the status is Offline.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customercare.CustomerCareRepository
import com.zendemex.domain.customercare.model.CustomerCareStatus

import io.reactivex.rxjava3.core.Single

class ShouldShowAgentsOfflineViewUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerCareRepository: CustomerCareRepository,
) {
    fun build(params: Unit): Single<Boolean> {
        return if (configurationRepository.country.code == US_COUNTRY_CODE) {
            // A missing chat-only feature config or queue id becomes an empty string, which is
            // still passed to the availability lookup.
            val queueId = configurationRepository.configuration.features.deliveryCheckInChatOnly?.customerCareAvailabilityQueueId.orEmpty()

            // A failed availability lookup is treated as agents being offline
            customerCareRepository.getCustomerCareAvailabilityUS(queueId = queueId)
                .map { availability ->
                    availability.status == CustomerCareStatus.Offline
                }.onErrorReturn { true }
        } else {
            // Outside the US the view is never shown, and no availability lookup is made.
            Single.just(false)
        }
    }

    private companion object {
        private const val US_COUNTRY_CODE = "US"
    }
}
