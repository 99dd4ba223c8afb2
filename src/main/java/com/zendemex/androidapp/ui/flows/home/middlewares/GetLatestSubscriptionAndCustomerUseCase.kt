/*
 * Pairs a subscription, looked up by id, with the customer into one Result stream, and emits a new
 * Result whenever either repository stream emits.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.data.customer.HomeCustomerRepository
import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.HomeSubscriptionRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetLatestSubscriptionAndCustomerUseCase(
    private val customerRepository: HomeCustomerRepository,
    private val homeSubscriptionRepository: HomeSubscriptionRepository
) {

    fun build(params: Params): Observable<Result> {
        // combineLatest emits nothing until both sources have emitted at least once. After that,
        // each emission from either source is paired with the latest value from the other. An
        // error from either source ends the combined stream.
        return Observable.combineLatest(
            homeSubscriptionRepository.getSubscriptionById(params.subscriptionId),
            customerRepository.getCustomer(),
            BiFunction<Subscription, Customer, Result> { subscription, customer ->
                Result(subscription, customer)
            }
        )
    }

    class Params(
        internal val subscriptionId: String
    )

    data class Result(
        val subscription: Subscription,
        val customer: Customer
    )
}
