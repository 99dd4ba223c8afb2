/*
 * Handles the unskip-week click in two steps: it first fetches the delivery date for the state's
 * subscription and week, then resumes delivery using that date. The fetched DeliveryDate is the
 * data handed to postProcessing, so the resume call cannot start before the lookup.
 * getErrorHandler maps any thrown error to an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.base.presentation.OneTimeMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.ResumeDeliveryUseCase
import io.reactivex.rxjava3.core.Observable

class UnskipWeekMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val resumeDeliveryUseCase: ResumeDeliveryUseCase
) : OneTimeMiddleware<AddonsIntents.OnUnskipWeekClick, AddonsIntents, AddonsState, DeliveryDate>() {

    override fun executeOnce(
        intent: AddonsIntents.OnUnskipWeekClick,
        state: AddonsState
    ): Observable<DeliveryDate> =
        getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(state.subscriptionId, state.week))

    /**
     * The resume call uses the fetched date's id and defaultDeliveryDate. Whatever it returns is
     * discarded, and each result is replaced by WeekUnskipped.
     */
    override fun postProcessing(
        data: DeliveryDate,
        intent: AddonsIntents.OnUnskipWeekClick,
        state: AddonsState
    ): Observable<AddonsIntents> = resumeDeliveryUseCase.build(
        ResumeDeliveryUseCase.Params(state.subscriptionId, data.id, data.defaultDeliveryDate)
    )
        .map<AddonsIntents> { AddonsIntents.WeekUnskipped }
        .toObservable()

    override fun getErrorHandler(throwable: Throwable): AddonsIntents =
        AddonsIntents.Error(throwable)

    override fun getFilterType(): Class<out AddonsIntents.OnUnskipWeekClick> =
        AddonsIntents.OnUnskipWeekClick::class.java
}
