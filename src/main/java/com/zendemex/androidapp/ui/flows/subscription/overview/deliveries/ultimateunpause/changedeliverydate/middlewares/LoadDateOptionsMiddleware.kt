/*
 * Loads the data for the change-delivery-date screen when LoadInitialData arrives. It fetches the
 * delivery date for the given subscription and delivery id, asks for the options available for
 * that date, and turns both into three intents. The default date, the option list and the
 * currently chosen handle are emitted together for each delivery date received.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.SelectDate
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.SetDateOptions
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.SetDefaultDeliveryDate
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.ultimateunpause.GetDeliveryOptionsForUltimateUnpauseUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class LoadDateOptionsMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryOptionsForUltimateUnpauseUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase,
) : BaseMiddleware<LoadInitialData, UltimateUnpauseChangeDeliveryDateIntents, UltimateUnpauseChangeDeliveryDateState>() {

    /**
     * Declares the same intent type as SetTextsMiddleware, so both respond to LoadInitialData.
     */
    override fun getFilterType(): Class<LoadInitialData> = LoadInitialData::class.java

    override fun processIntent(
        intent: LoadInitialData,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> {
        // Because of switchMap, if the delivery date source emits again, the options request still
        // running for the previous date is dropped and only the newest date's intents follow. For
        // each date the order is fixed: SetDefaultDeliveryDate, then SetDateOptions, then
        // SelectDate with the delivery's current option handle. This puts the selection after the
        // options it refers to.
        return getDeliveryDateUseCase
            .build(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = intent.subscriptionId,
                    deliveryDateId = intent.deliveryDateId
                )
            )
            .switchMap { deliveryDate ->
                getDeliveryOptionsForUltimateUnpauseUseCase.build(
                    GetDeliveryOptionsForUltimateUnpauseUseCase.Params(
                        subscriptionId = intent.subscriptionId,
                        deliveryDate = deliveryDate
                    )
                ).flatMapObservable { deliveryOptions ->
                    just(
                        SetDefaultDeliveryDate(deliveryDate.defaultDeliveryDate),
                        SetDateOptions(deliveryOptions),
                        SelectDate(deliveryDate.deliveryOptionHandle)
                    )
                }
            }
    }

    /**
     * Converts a failure of either request into an Error intent carrying the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): Error = Error(throwable)
}
