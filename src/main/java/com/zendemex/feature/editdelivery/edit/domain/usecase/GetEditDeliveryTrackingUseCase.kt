/*
 * Builds the edit-delivery tracking fields from the current customer by taking the first customer
 * the repository emits and copying its id and boxesReceived count.
 */
package com.zendemex.feature.editdelivery.edit.domain.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetEditDeliveryTrackingUseCase(
    private val customerRepository: CustomerRepository
) : UseCase<Unit, EditDeliveryInfo.Tracking> {

    /**
     * boxesReceived is stored in its toString form. If the customer stream completes without
     * emitting, firstOrError fails the Single with NoSuchElementException.
     */
    override fun get(params: Unit): Single<EditDeliveryInfo.Tracking> =
        customerRepository.getCustomer()
            .firstOrError()
            .map { customer ->
                EditDeliveryInfo.Tracking(
                    customerId = customer.id,
                    boxReceived = customer.boxesReceived.toString()
                )
            }
}
