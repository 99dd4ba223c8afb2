/*
 * Turns a week's delivery cost info, delivery date and subscription into a stream of basket
 * responses for the delivery cost. The three sources are combined, and each new combination starts
 * a fresh remote cost request. The previous request is dropped, so only the latest inputs produce
 * a result. Every request emits Loading first, then Success or Error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketResponse
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryCost
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

class GetDeliveryCostUseCase(
    private val getDeliveryCostInfoUseCase: GetDeliveryCostInfoUseCase,
    private val getRemoteDeliveryCostUseCase: GetRemoteDeliveryCostUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase
) {

    /**
     * combineLatest emits nothing until all three sources have emitted at least once. After that,
     * any later emission from one source pairs with the latest values of the other two.
     */
    fun build(params: WeekId): Observable<BasketResponse<DeliveryCost>> =
        Observable.combineLatest(
            getDeliveryCostInfoUseCase.build(params),
            getDeliveryDateUseCase.build(params.toDeliveryDateParams()),
            getSubscriptionUseCase.build(
                GetSubscriptionUseCase.Params(
                    params.subscriptionId
                )
            )
        ) { info: DeliveryCostInfo, deliveryDate: DeliveryDate, subscription: Subscription ->
            Triple(info, deliveryDate, subscription)
        }
            .switchMap { (info, deliveryDate, subscription) ->
                // Fall back to the subscription's delivery time when the date has no option handle
                val deliveryOption = deliveryDate.deliveryOptionHandle
                    .ifEmpty { subscription.deliveryTime }

                // concat emits Loading before the remote request's result. onErrorReturn turns a
                // failed request into an Error item, so that failure does not end the outer
                // stream. Errors from the three combined sources are not caught here.
                Observable.concat(
                    Observable.just(BasketResponse.Loading()),
                    fetchDeliveryCost(subscription, params, deliveryOption, info)
                        .onErrorReturn { BasketResponse.Error(it) }
                )
            }

    /**
     * Builds the remote request from the subscription, the raw week id, the chosen delivery option
     * and the three cost fields of the info. Each result is wrapped as Success.
     */
    private fun fetchDeliveryCost(
        subscription: Subscription,
        id: WeekId,
        deliveryOption: String,
        info: DeliveryCostInfo
    ): Observable<BasketResponse<DeliveryCost>> = getRemoteDeliveryCostUseCase.build(
        GetRemoteDeliveryCostUseCase.Params(
            subscription,
            id.id,
            deliveryOption,
            info.deliveryCostCourses,
            info.deliveryCostAddons,
            info.deliveryCostProductType
        )
    )
        .toObservable()
        .map {
            BasketResponse.Success(it)
        }
}
