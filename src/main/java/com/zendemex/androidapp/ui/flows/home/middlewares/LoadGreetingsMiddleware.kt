/*
 * Builds the home greeting by loading the latest subscription and customer for the state's
 * subscription id. It merges them with the headline and message from the intent's greeting
 * segment, then passes that Data record through the mapper to produce a ShowGreetings intent.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.LoadGreetings
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowGreetings
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeGreetingsDomainMapper
import com.zendemex.androidapp.ui.flows.home.usecase.GetLatestSubscriptionAndCustomerUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

class LoadGreetingsMiddleware(private val subscriptionAndCustomerUseCase: GetLatestSubscriptionAndCustomerUseCase, private val mapper: HomeGreetingsDomainMapper) : BaseMiddleware<LoadGreetings, HomeIntents, HomeState>() {
    override fun getFilterType(): Class<out LoadGreetings> {
        return LoadGreetings::class.java
    }

    override fun processIntent(intent: LoadGreetings, state: HomeState): Observable<HomeIntents> {
        return subscriptionAndCustomerUseCase.build(GetLatestSubscriptionAndCustomerUseCase.Params(state.subscriptionId))
            .map {
                // The text comes from the intent and the customer and subscription come from the
                // loaded result; the mapper's output becomes the ShowGreetings payload.
                mapper.apply(
                    Data(
                        intent.greetingSegment.headline,
                        intent.greetingSegment.message,
                        it.customer,
                        it.subscription
                    )
                )
            }
            .map(::ShowGreetings)
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error {
        return HomeIntents.Error(throwable)
    }

    /**
     * Input record for the mapper. It is built positionally, so reordering the two String fields
     * would silently swap headline and message.
     */
    data class Data(
        val headline: String,
        val message: String,
        val customer: Customer,
        val subscription: Subscription
    )
}
