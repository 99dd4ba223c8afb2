/*
 * Handles LoadInitialData by loading the delivery date and the subscription, then fetching
 * reschedule options for that week, product, postcode and current option. It then emits three
 * intents in a fixed order: the default delivery date, the option list, and the date to select.
 * Any failure becomes an Error intent.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.options.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadDateOptionsMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryOptions: GetDeliveryOptionsForRescheduleUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : BaseMviMiddleware<DemandSteeringChangeDeliveryDateIntents.LoadInitialData, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

    /**
     * Any error from the zip or the options request arrives here and is emitted as an Error
     * intent.
     */
    override fun getErrorHandler(throwable: Throwable) = DemandSteeringChangeDeliveryDateIntents.Error(throwable)

    /**
     * with(intent) lets subscriptionId, deliveryDateId and deliveryOptionHandle below refer to the
     * intent's own fields.
     */
    override fun processIntent(
        intent: DemandSteeringChangeDeliveryDateIntents.LoadInitialData,
        state: DemandSteeringChangeDeliveryDateState
    ): Observable<DemandSteeringChangeDeliveryDateIntents> = with(intent) {
        // zip pairs the nth delivery-date emission with the nth subscription emission. Because the
        // subscription stream is cut to one item by take(1), at most one pair is formed and later
        // delivery-date updates are dropped. The subscription is not force-fetched. Options are
        // requested with the LOW_HIGH filter. SelectDate uses the intent's handle when it is not
        // blank; otherwise it falls back to the handle already stored on the delivery date.
        Observable.zip(
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId)),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId = subscriptionId, forceFetch = false))
                .take(1),
            pair()
        ).flatMap { (deliveryDate, subscription) ->
            getDeliveryOptions.get(
                GetDeliveryOptionsForRescheduleUseCase.Params(
                    week = deliveryDate.id,
                    productHandle = deliveryDate.productHandle,
                    postcode = subscription.shippingAddress.postcode,
                    selectedDeliveryOptionHandle = deliveryDate.deliveryOptionHandle,
                    filtersFactor = DeliveryOneOffOptionsMapper.Filter.LOW_HIGH
                )
            ).flatMapObservable { options ->
                Observable.just(
                    DemandSteeringChangeDeliveryDateIntents.SetDefaultDeliveryDate(deliveryDate.defaultDeliveryDate),
                    DemandSteeringChangeDeliveryDateIntents.SetDateOptions(options),
                    DemandSteeringChangeDeliveryDateIntents.SelectDate(
                        if (deliveryOptionHandle.isNotBlank()) deliveryOptionHandle
                        else deliveryDate.deliveryOptionHandle
                    )
                )
            }
        }
    }

    /**
     * Only LoadInitialData intents reach processIntent.
     */
    override fun getFilterType() = DemandSteeringChangeDeliveryDateIntents.LoadInitialData::class.java
}
