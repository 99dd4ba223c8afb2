/*
 * Sends a customer patch through the repository and holds back the updated Customer for two
 * seconds before the subscriber receives it.
 */
package com.zendemex.androidapp.domain.settings

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.androidapp.data.customer.model.CustomerPatch

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

class PatchCustomerUseCase(private val customerRepository: CustomerRepository) {
    /**
     * This delay overload holds back only a success, so a failed patch is reported without
     * waiting.
     */
    fun build(params: Params): Single<Customer> {
        return customerRepository
            .patchCustomer(params.patch)
            .delay(2, TimeUnit.SECONDS)
    }

    data class Params(val patch: CustomerPatch)
}
