/*
 * Handles ResumeDelivery by calling the resume use case with the subscription id, delivery-date id
 * and old delivery date taken from the current state, not from the intent. The use case result is
 * converted to an Observable, and each value is wrapped in DeliveryResumed, which the effect
 * handler turns into CloseDialog. Failures map to an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.DeliveryResumed
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.ResumeDelivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.subscription.ResumeDeliveryUseCase
import io.reactivex.rxjava3.core.Observable

class ResumeDeliveryMiddleware(
    private val resumeDeliveryUseCase: ResumeDeliveryUseCase
) : BaseMiddleware<ResumeDelivery, DemandSteeringWarningIntents, DemandSteeringWarningState>() {
    override fun processIntent(
        intent: ResumeDelivery,
        state: DemandSteeringWarningState
    ): Observable<DemandSteeringWarningIntents> {
        // All three values must already be in state; the intent itself carries nothing that is
        // used here.
        val subscriptionId = state.subscriptionId
        val deliveryDateId = state.deliveryDateId
        val oldDeliveryDate = state.oldDeliveryDate
        return resumeDeliveryUseCase.build(ResumeDeliveryUseCase.Params(subscriptionId, deliveryDateId, oldDeliveryDate))
            .toObservable()
            .map { DeliveryResumed(it) }
    }

    override fun getErrorHandler(throwable: Throwable): Error {
        return Error(throwable)
    }

    /**
     * Returns the same class the middleware is typed on, which keeps the two in step.
     */
    override fun getFilterType(): Class<ResumeDelivery> {
        return ResumeDelivery::class.java
    }
}
