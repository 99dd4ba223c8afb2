/*
 * Resolves which subscription id to show deliveries for by trying three sources in order: the id
 * passed in, the customer's stored active subscription id, then the id of the first active
 * subscription. A later source is used only when the earlier one is null or empty. Failures of the
 * last source surface as InvalidSubscriptionIdException.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Single

class GetMyDeliveriesSubscriptionIdUseCase(
    private val customerRepository: CustomerRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) {

    companion object {
        private const val MESSAGE_INVALID_SUBSCRIPTION_ID = "No active subscriptions available"
    }

    class InvalidSubscriptionIdException(message: String) : Exception(message)

    class Params(internal val subscriptionId: String?)

    fun build(params: Params) : Single<String> {
        if (!params.subscriptionId.isNullOrEmpty()) {
            return Single.just(params.subscriptionId)
        }

        /**
         * Only the first emission of the customer stream is used.
         */
        return customerRepository.getCustomer()
            .firstOrError()
            .flatMap { customer ->
                val activeSubscriptionId = customer.activeSubscriptionId
                if (activeSubscriptionId.isEmpty()) {
                    getIdFromCurrentActiveSubscription()
                } else {
                    Single.just(activeSubscriptionId)
                }
            }
    }

    private fun getIdFromCurrentActiveSubscription(): Single<String> {
        // Any error from the lookup, such as having no active subscription, is replaced by
        // InvalidSubscriptionIdException with the fixed message.
        return getCurrentActiveSubscriptionUseCase.build(Unit).onErrorResumeNext {
            Single.error(
                InvalidSubscriptionIdException(
                    MESSAGE_INVALID_SUBSCRIPTION_ID
                )
            )
        }.flatMap { subscription -> getValidSubscriptionId(subscription) }
    }

    private fun getValidSubscriptionId(subscription: Subscription): Single<String> =
        if (subscription.id.isNotEmpty()) {
            Single.just(subscription.id)
        } else {
            Single.error(
                InvalidSubscriptionIdException(
                    "Unable to find a valid subscription ID"
                )
            )
        }
}
