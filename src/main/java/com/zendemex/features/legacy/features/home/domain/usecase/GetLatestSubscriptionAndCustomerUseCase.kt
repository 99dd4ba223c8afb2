/*
 * Streams one subscription paired with the customer and emits a new Result whenever either
 * repository stream emits. combineLatest emits nothing until both sources have emitted at least
 * once. After that, it pairs each new value with the latest value from the other source. An error
 * from either source ends the combined stream.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

class GetLatestSubscriptionAndCustomerUseCase(
  private val customerRepository: CustomerRepository,
  private val subscriptionRepository: SubscriptionRepository,
) : ObservableUseCase<GetLatestSubscriptionAndCustomerUseCase.Params, GetLatestSubscriptionAndCustomerUseCase.Result> {

  override fun observe(params: Params): Observable<Result> = Observable.combineLatest(
    subscriptionRepository.getSubscription(params.subscriptionId),
    customerRepository.getCustomer(),
    BiFunction { subscription, customer -> Result(subscription, customer) }
  )

  data class Result(val subscription: Subscription, val customer: Customer)

  /**
   * The id selects which subscription is observed, and internal keeps it readable only inside this
   * module.
   */
  class Params(internal val subscriptionId: String)
}
