/*
 * Turns the repository's subscription stream into a one-shot result, returning only the first
 * emitted list as a Single.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case to get all the subscriptions as a list.
 */
class GetSubscriptionsInfoUseCase(private val customerSubscriptionRepository: CustomerSubscriptionRepository) : UseCase<GetSubscriptionsInfoUseCase.Params, List<Subscription>> {

    /**
     * If the stream completes without emitting, firstOrError makes the Single fail with
     * NoSuchElementException.
     */
    override fun get(params: Params): Single<List<Subscription>> =
        customerSubscriptionRepository.getAllSubscriptions(params.forceFetch).firstOrError()

    /**
     * forceFetch defaults to false and is passed straight to the repository.
     */
    data class Params(val forceFetch: Boolean = false)
}
