/*
 * Treats the user as logged in whenever the stored customer differs from Customer.EMPTY, reading
 * it again on each subscription.
 */
package com.zendemex.features.onboarding.domain

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import io.reactivex.rxjava3.core.Single

class IsUserLoggedInUseCase(
    private val customerRepository: CustomerRepository
) {

    fun build(params: Unit): Single<Boolean> = Single.fromCallable {
        customerRepository.readCustomer() != Customer.EMPTY
    }
}
