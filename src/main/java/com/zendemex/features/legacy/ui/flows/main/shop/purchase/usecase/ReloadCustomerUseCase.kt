/*
 * Reports only whether a forced customer reload finished or failed.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Refreshes customer data.
 */
class ReloadCustomerUseCase(
    private val customerRepository: CustomerRepository
) : CompletableUseCase<Unit> {

    /**
     * Passes true to getCustomer, takes the first emission (an error if the stream ends empty) and
     * drops its value.
     */
    override fun execute(params: Unit): Completable {
        return customerRepository.getCustomer(true)
            .firstOrError()
            .ignoreElement()
    }
}
