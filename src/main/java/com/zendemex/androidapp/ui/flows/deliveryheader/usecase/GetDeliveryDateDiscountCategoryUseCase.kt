package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.rx.extensions.pair
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

/**
 * Delivery Active Week Discount
 *
 * Checks if the discount awareness for active weeks toggle is enabled.
 * If not -> returns Discount Category.None.
 *
 * First active week = first delivery date that is not paused AND whose cutoff is NOT passed
 *
 * 1. Delivery Date is first active week - returns the discount category for that delivery date.
 * 2. If calculated deliveryDate is NOT first active week -> discount = none
 * */
internal class GetDeliveryDateDiscountCategoryUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val calculateDeliveryDateDiscountCategoryUseCase: CalculateDeliveryDateDiscountCategoryUseCase,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Params): Observable<DiscountCategory> {
        return when {
            // The toggle is read once when build is called; switching it later has no effect on an
            // already built stream.
            !isDiscountAwarenessForActiveWeeksEnabled() -> Observable.just(DiscountCategory.None)
            else -> Observable
                .combineLatest(
                    getSubscriptionObservable(params),
                    getDeliveryDatesObservable(params),
                    pair()
                )
                .distinctUntilChanged()
                .flatMap { (subscription, deliveryDates) ->
                    calculateDeliveryDateDiscount(subscription, deliveryDates, params.deliveryDateId)
                }
        }
    }

    private fun calculateDeliveryDateDiscount(subscription: Subscription, deliveryDates: List<DeliveryDate>, deliveryDateId: String) =
        calculateDeliveryDateDiscountCategoryUseCase.build(
            CalculateDeliveryDateDiscountCategoryUseCase.Params(
                subscription = subscription,
                currentDeliveryDate = deliveryDates.first { it.id == deliveryDateId },
                deliveryDates = deliveryDates
            )
        )

    private fun getSubscriptionObservable(params: Params): Observable<Subscription> =
        subscriptionRepository.getSubscription(params.subscriptionId).distinctUntilChanged()

    private fun getDeliveryDatesObservable(params: Params): Observable<List<DeliveryDate>> =
        getDeliveryDatesUseCase
            .build(GetDeliveryDatesUseCase.Params(subscriptionId = params.subscriptionId))
            .distinctUntilChanged()

    private fun isDiscountAwarenessForActiveWeeksEnabled(): Boolean {
        return universalToggle.isFeatureEnabled(configurationRepository.configuration.features.discountAwarenessForActiveWeeks)
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
