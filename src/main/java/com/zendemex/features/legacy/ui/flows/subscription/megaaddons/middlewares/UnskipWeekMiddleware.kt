/*
 * Handles a click on "unskip week" in two stages given by the OneTimeMviMiddleware hooks.
 * executeOnce looks up the week's delivery date through the use case. postProcessing asks the
 * unskip action to unskip that date by its id. When that finishes, the middleware reports
 * WeekUnskipped.Default.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.mvi.OneTimeMviMiddleware

import io.reactivex.rxjava3.core.Observable

class UnskipWeekMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val unskipDeliveryAction: UnskipDeliveryAction
) : OneTimeMviMiddleware<AddonsIntents.OnUnskipWeekClick, AddonsIntents, AddonsState, DeliveryDate>() {

    override fun getFilterType() = AddonsIntents.OnUnskipWeekClick::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun executeOnce(
        intent: AddonsIntents.OnUnskipWeekClick,
        state: AddonsState
    ): Observable<DeliveryDate> = getDeliveryDateUseCase.observe(
        GetDeliveryDateUseCase.Params(
            subscriptionId = state.subscriptionId,
            deliveryDateId = state.week
        )
    )

    override fun postProcessing(
        data: DeliveryDate,
        intent: AddonsIntents.OnUnskipWeekClick,
        state: AddonsState
    ): Observable<AddonsIntents> = unskipDeliveryAction.unskip(data.id)
        .toSingle<AddonsIntents> { AddonsIntents.WeekUnskipped.Default }
        .toObservable()
}
