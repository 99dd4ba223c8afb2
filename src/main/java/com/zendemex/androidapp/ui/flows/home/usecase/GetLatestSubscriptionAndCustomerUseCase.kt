/*
 * Joins a subscription with the current customer, re-emitting a pair each time either one changes.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Observable

class GetLatestSubscriptionAndCustomerUseCase(
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository

) : ObservableUseCase<GetLatestSubscriptionAndCustomerUseCase.Result, GetLatestSubscriptionAndCustomerUseCase.Params> {

    /**
     * Nothing is emitted until both repositories have emitted once. After that, each new value
     * from either source is paired with the latest value of the other. An error from either source
     * ends the stream.
     */
    override fun build(params: Params): Observable<Result> =
        Observable.combineLatest(
            subscriptionRepository.getSubscription(params.subscriptionId),
            customerRepository.getCustomer(),
            { subscription, customer -> Result(subscription, customer) }
        )

    class Params(internal val subscriptionId: String)

    /**
     * Holds the subscription and customer values that were current at the time of emission.
     */
    data class Result(val subscription: Subscription, val customer: Customer)
}
