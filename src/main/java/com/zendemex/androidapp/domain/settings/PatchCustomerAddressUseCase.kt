/*
 * Updates a customer's address through the repository and then, only after that succeeds, fetches
 * the related subscription before handing back the updated address. The subscription result is
 * dropped by the map.
 */
package com.zendemex.androidapp.domain.settings

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.data.customer.model.CustomerAddressPost
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase

import io.reactivex.rxjava3.core.Single

class PatchCustomerAddressUseCase constructor(
    private val customerRepository: CustomerRepository,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) {

    /**
     * If the subscription fetch errors, the returned Single errors too, though the address patch
     * already went through.
     */
    fun build(params: Params): Single<CustomerAddress> =
        customerRepository.patchAddress(params.customerAddress)
            .flatMap { customerAddress ->
                getSubscription(params.subscriptionId).map { customerAddress }
            }

    private fun getSubscription(subscriptionId: String): Single<Subscription> =
        getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(subscriptionId, true))

    class Params(internal val subscriptionId: String, internal val customerAddress: CustomerAddressPost)
}
