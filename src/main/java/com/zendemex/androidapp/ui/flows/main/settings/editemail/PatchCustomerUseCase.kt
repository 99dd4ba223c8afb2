/*
 * Sends a customer patch through the repository and passes on the updated customer two seconds
 * after the repository succeeds; an error is not held back by that delay.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editemail

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.customer.model.CustomerPatch
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class PatchCustomerUseCase(private val customerRepository: CustomerRepository) {
    fun build(params: Params): Single<Customer> {
        return customerRepository.patchCustomer(params.patch).delay(2, TimeUnit.SECONDS)
    }

    data class Params(val patch: CustomerPatch)
}
