/*
 * On LoadInitialData, loads the delivery date and the subscription side by side. It then uses both
 * to fetch every reschedule option and emits three intents in a fixed order:
 * SetDefaultDeliveryDate, SetDateOptions, then SelectDate. The option to preselect is the handle
 * carried by the intent when it is not blank, otherwise the delivery date's current handle.
 * getErrorHandler wraps a throwable in an Error intent, and getFilterType limits this middleware
 * to LoadInitialData.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import io.reactivex.rxjava3.core.Observable

class LoadDateOptionsMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryOptions: GetDeliveryOptionsForRescheduleUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) : BaseMiddleware<DemandSteeringChangeDeliveryDateIntents.LoadInitialData, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

    override fun getErrorHandler(throwable: Throwable): DemandSteeringChangeDeliveryDateIntents.Error = DemandSteeringChangeDeliveryDateIntents.Error(throwable)

    override fun processIntent(
        intent: DemandSteeringChangeDeliveryDateIntents.LoadInitialData,
        state: DemandSteeringChangeDeliveryDateState
    ): Observable<DemandSteeringChangeDeliveryDateIntents> {
        // Destructuring follows the declaration order of LoadInitialData's properties. Reordering
        // them would swap these two ids with no compile error if their types match.
        val (subscriptionId, deliveryDateId) = intent
        // zip pairs emissions by index, and take(1) caps the subscription stream at one value. The
        // result is at most one pair, so one options request per intent, even if the subscription
        // source keeps emitting.
        val queries = Observable.zip(
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(subscriptionId = subscriptionId, deliveryDateId = deliveryDateId)
            ),
            getSubscriptionUseCase
                .build(GetSubscriptionUseCase.Params(subscriptionId = subscriptionId))
                .take(1),
            pair()
        )

        // The postcode comes from the subscription's shipping address. The product and option
        // handles come from the delivery date. Filter.ALL asks for every option rather than a
        // subset.
        return queries.flatMap { (deliveryDate, subscription) ->
            getDeliveryOptions.build(
                GetDeliveryOptionsForRescheduleUseCase.Params(
                    subscriptionId = deliveryDate.id,
                    skippableProducts = deliveryDate.productHandle,
                    postcode = subscription.shippingAddress.postcode,
                    deliveryOptionHandle = deliveryDate.deliveryOptionHandle,
                    filter = DeliveryOneOffOptionsMapper.Filter.ALL
                )
            ).flatMapObservable { dates ->
                val selectedDateOption =
                    if (intent.deliveryOptionHandle.isNotBlank()) {
                        // isNotBlank treats a string of only whitespace as absent, so such a
                        // handle also falls through to the delivery date's own handle.
                        intent.deliveryOptionHandle
                    } else {
                        deliveryDate.deliveryOptionHandle
                    }

                // Observable.just emits its arguments in order, so the date options are set before
                // SelectDate is applied to them.
                Observable.just(
                    DemandSteeringChangeDeliveryDateIntents.SetDefaultDeliveryDate(deliveryDate.defaultDeliveryDate),
                    DemandSteeringChangeDeliveryDateIntents.SetDateOptions(dates),
                    DemandSteeringChangeDeliveryDateIntents.SelectDate(selectedDateOption)
                )
            }
        }
    }

    override fun getFilterType(): Class<out DemandSteeringChangeDeliveryDateIntents.LoadInitialData> = DemandSteeringChangeDeliveryDateIntents.LoadInitialData::class.java
}
