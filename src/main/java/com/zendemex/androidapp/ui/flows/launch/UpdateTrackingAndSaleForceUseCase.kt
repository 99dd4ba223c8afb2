/*
 * Runs the sales-force attribute update and the tracking-info update through zip and emits Unit
 * once both succeed, discarding both results; a failure in either fails the whole Single.
 */
package com.zendemex.androidapp.ui.flows.launch

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.tracking.UpdateSalesForceUserAttributesUseCase
import com.zendemex.domain.tracking.UpdateTrackingInfoUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class UpdateTrackingAndSaleForceUseCase(
    private val customerRepository: CustomerRepository,
    private val updateTrackingInfoUseCase: UpdateTrackingInfoUseCase,
    private val updateSalesForceUserAttributesUseCase: UpdateSalesForceUserAttributesUseCase
) {

    fun build(params: Unit): Single<Unit> {
        return Single.zip(
            updateSalesForceUserAttributesUseCase.build(UpdateSalesForceUserAttributesUseCase.Params(customerRepository.readCustomer() != Customer.EMPTY)),
            updateTrackingInfoUseCase.build(UpdateTrackingInfoUseCase.Params()),
            BiFunction { t1, t2 -> }
        )
    }
}
