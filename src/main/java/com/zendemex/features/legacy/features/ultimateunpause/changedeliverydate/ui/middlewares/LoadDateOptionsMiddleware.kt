/*
 * Loads the screen's starting data when LoadInitialData arrives. It observes the delivery date for
 * the intent's subscription and delivery date ids, and for each emitted date it fetches the
 * delivery options for that date. Each result becomes four intents: the default delivery date, the
 * option list, the preselected option handle and the old shipping fee, taken from the box price.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class LoadDateOptionsMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryOptionsForUltimateUnpauseUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase
) : BaseMviMiddleware<
        UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData,
        UltimateUnpauseChangeDeliveryDateIntents,
        UltimateUnpauseChangeDeliveryDateState>() {

    /**
     * A failure from either use case becomes an Error intent, which the effect handler turns into
     * a ShowError message.
     */
    override fun getErrorHandler(throwable: Throwable) = UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)

    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> {
        val (subscriptionId, deliveryDateId) = intent
        // switchMap drops an options request that is still pending when a newer delivery date is
        // emitted, so the options sent always match the latest date.
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId)
        ).switchMap { deliveryDate ->
            getDeliveryOptionsForUltimateUnpauseUseCase.get(
                GetDeliveryOptionsForUltimateUnpauseUseCase.Params(
                    subscriptionId, deliveryDate
                )
            ).flatMapObservable {
                // The options are emitted before SelectDate, so the list is already set when the
                // current delivery's handle is marked as selected.
                Observable.just(
                    UltimateUnpauseChangeDeliveryDateIntents.SetDefaultDeliveryDate(deliveryDate.defaultDeliveryDate),
                    UltimateUnpauseChangeDeliveryDateIntents.SetDateOptions(it),
                    UltimateUnpauseChangeDeliveryDateIntents.SelectDate(deliveryDate.deliveryOptionHandle),
                    UltimateUnpauseChangeDeliveryDateIntents.SetOldShippingFee(deliveryDate.boxSpecs.price)
                )
            }
        }
    }

    override fun getFilterType() = UltimateUnpauseChangeDeliveryDateIntents.LoadInitialData::class.java
}
