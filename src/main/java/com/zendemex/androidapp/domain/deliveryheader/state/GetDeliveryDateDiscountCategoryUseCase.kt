/*
 * Streams the discount category for one delivery date of a subscription, behind a feature toggle.
 * When the toggle is on, the subscription stream and the delivery-dates stream are joined with
 * combineLatest, so nothing is emitted until both have produced a value. Identical consecutive
 * pairs are dropped. Each new pair locates the requested date and hands off to
 * CalculateDeliveryDateDiscountCategoryUseCase.
 */
package com.zendemex.androidapp.domain.deliveryheader.state

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class GetDeliveryDateDiscountCategoryUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val calculateDeliveryDateDiscountCategoryUseCase: CalculateDeliveryDateDiscountCategoryUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Params): Observable<DiscountCategory> {
        // The toggle is read once, when build is called, not on each subscription or emission.
        // Turning it on later has no effect on a stream that was already built.
        if (!isDiscountAwarenessForActiveWeeksEnabled()) {
            return Observable.just(DiscountCategory.None)
        }
        return Observable.combineLatest(
            getSubscriptionObservable(params),
            getDeliveryDatesObservable(params),
            pair()
        )
            .distinctUntilChanged()
            .flatMap { (subscription, deliveryDates) ->
                calculateDeliveryDateDiscount(subscription, deliveryDates, params.deliveryDateId)
            }
    }

    private fun calculateDeliveryDateDiscount(
        subscription: Subscription,
        deliveryDates: List<DeliveryDateRaw>,
        deliveryDateId: String
    ): Observable<DiscountCategory> {
        // first throws NoSuchElementException if deliveryDateId is not in the list. Inside
        // flatMap, that exception terminates the stream with an error.
        val currentDeliveryDate = deliveryDates.first { it.id == deliveryDateId }
        val params = CalculateDeliveryDateDiscountCategoryUseCase.Params(
            subscription,
            currentDeliveryDate,
            deliveryDates
        )
        return calculateDeliveryDateDiscountCategoryUseCase.build(params)
    }

    private fun getSubscriptionObservable(params: Params): Observable<Subscription> {
        // distinctUntilChanged here keeps repeated subscription values from retriggering
        // combineLatest.
        return subscriptionRepository.getSubscription(params.subscriptionId)
            .distinctUntilChanged()
    }

    private fun getDeliveryDatesObservable(params: Params): Observable<List<DeliveryDateRaw>> {
        return getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(params.subscriptionId))
            .distinctUntilChanged()
    }

    private fun isDiscountAwarenessForActiveWeeksEnabled(): Boolean {
        return universalToggle.isFeatureEnabled(configurationRepository.configuration.features.discountAwarenessForActiveWeeks)
    }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
