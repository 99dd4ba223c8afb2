/*
 * Forces a fresh customer load through the repository. It completes once the first result arrives
 * and discards the value.
 */
package com.zendemex.domain.checkoutflow.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ReloadCustomerUseCase(
    private val customerRepository: CustomerRepository,
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable =
        customerRepository.getCustomer(true).firstOrError().ignoreElement()
}
