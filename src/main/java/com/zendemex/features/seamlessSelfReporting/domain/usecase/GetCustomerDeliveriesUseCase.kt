/*
 * Loads the customer's deliveries by passing the call to
 * CustomerComplaintsRepository.getDeliveries, with no mapping or error handling here.
 */
package com.zendemex.features.seamlessSelfReporting.domain.usecase

import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCustomerDeliveriesUseCase(
    private val customerComplaintsRepository: CustomerComplaintsRepository
) : UseCase<Unit, List<CustomerDelivery>> {

    override fun get(params: Unit): Single<List<CustomerDelivery>> {
        // The params value is ignored.
        return customerComplaintsRepository.getDeliveries()
    }

}
