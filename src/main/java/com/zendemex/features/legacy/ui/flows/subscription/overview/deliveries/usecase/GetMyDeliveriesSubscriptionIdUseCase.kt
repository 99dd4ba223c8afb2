package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case to retrieve the subscription ID from three potential sources:
 *
 * 1. From the input parameter (if provided)
 * 1. From the customer's active subscription (if not provided in the input)
 * 1. From the current active subscription as a fallback (if active subscription ID is also empty)
 */
class GetMyDeliveriesSubscriptionIdUseCase(
    private val customerRepository: CustomerRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) : UseCase<String?, String> {

    /**
     * Get a subscription ID from provided sources.
     *
     * @param subscriptionId The input subscription ID, may be null or empty.
     * @return A Single emitting the subscription ID.
     */
    override fun get(subscriptionId: String?): Single<String> {
        // A non-empty input wins outright, so neither repository nor subscription use case is
        // queried and no error can arise.
        if (!subscriptionId.isNullOrEmpty()) return Single.just(subscriptionId)

        // Only the first customer emission is used; an upstream that completes without one fails
        // with NoSuchElementException.
        return customerRepository.getCustomer()
            .firstOrError()
            .flatMap { customer ->
                val activeSubscriptionId = customer.activeSubscriptionId

                // An empty active ID is treated as absent, not returned, so callers never receive
                // an empty string from this path.
                if (activeSubscriptionId.isEmpty()) {
                    getIdFromCurrentActiveSubscription()
                } else {
                    Single.just(activeSubscriptionId)
                }
            }
    }

    /**
     * Get a subscription ID from the current active subscription as a fallback.
     *
     * @return A Single emitting the subscription ID, or an [InvalidSubscriptionIdException] error
     * if no valid subscription is found.
     */
    private fun getIdFromCurrentActiveSubscription(): Single<String> {
        // Any failure of the lookup is rewrapped as InvalidSubscriptionIdException with the
        // original as cause, so callers handle one error type.
        return getCurrentActiveSubscriptionUseCase.get(Unit)
            .onErrorResumeNext { error ->
                Single.error(InvalidSubscriptionIdException("No active subscriptions available", error))
            }
            .flatMap { currentActiveSubscription ->
                if (currentActiveSubscription.id.isNotEmpty()) {
                    Single.just(currentActiveSubscription.id)
                } else {
                    // A found subscription with an empty ID is also an error, with no cause
                    // attached.
                    Single.error(InvalidSubscriptionIdException("Unable to find a valid subscription ID", null))
                }
            }
    }

    companion object

    class InvalidSubscriptionIdException(
        message: String,
        cause: Throwable?
    ) : Exception(message, cause)
}
