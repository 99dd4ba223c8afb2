/*
 * Decides whether to show the agents-offline view by asking CustomerCareRepository for US
 * availability. Only the US country code triggers that lookup, and any other country gets false
 * without one.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.deliverycheckin.domain.customercare.CustomerCareRepository
import com.zendemex.features.deliverycheckin.domain.customercare.model.CustomerCareStatus
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class ShouldShowAgentsOfflineViewUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerCareRepository: CustomerCareRepository
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return if (configurationRepository.country.codeFromLocale == "US") {
            // When deliveryCheckInChatOnly or its customerCareAvailabilityQueueId is null, orEmpty
            // passes an empty string as the queue id.
            val queueId = configurationRepository.configuration.features.deliveryCheckInChatOnly
                ?.customerCareAvailabilityQueueId.orEmpty()
            customerCareRepository.getCustomerCareAvailabilityUS(queueId)
                .map {
                    it.status == CustomerCareStatus.Offline
                }
                .onErrorReturn {
                    // A failed availability lookup counts as offline, so an error shows the
                    // offline view instead of failing the Single.
                    true
                }
        } else {
            Single.just(false)
        }
    }
}
