/*
 * Fetches the attribute key-value map for one customer id by delegating straight to the customer
 * attributes repository, with nothing cached or transformed here.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.data.customer.CustomerAttributesRepository

import io.reactivex.rxjava3.core.Single

class GetCustomerAttributesUseCase(
    private val customerAttributesRepository: CustomerAttributesRepository
) {

    fun build(params: Params): Single<Map<String, String>> =
        customerAttributesRepository.getCustomerAttributes(params.customerId)


    class Params(val customerId: String)
}
