/*
 * Answers ResumeDelivery by unskipping the week held in the state, then emitting DeliveryResumed.
 * The week id is read from the state, not from the intent.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.DeliveryResumed
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.Error
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents.ResumeDelivery
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningState
import io.reactivex.rxjava3.core.Observable

/**
 * Keeps the original day: unskips the week that LoadInitialData put in the state and reports
 * DeliveryResumed, which closes the dialog.
 */
class ResumeDeliveryMiddleware(
    private val unskipDeliveryAction: UnskipDeliveryAction
) : BaseMviMiddleware<ResumeDelivery, DemandSteeringWarningIntents, DemandSteeringWarningState>() {

    /**
     * andThen emits DeliveryResumed only after the unskip completes. A failed unskip ends the
     * stream with its error, and DeliveryResumed is never emitted. The explicit type argument
     * widens the item to the parent intent type the return value needs.
     */
    override fun processIntent(
        intent: ResumeDelivery,
        state: DemandSteeringWarningState
    ): Observable<DemandSteeringWarningIntents> =
        unskipDeliveryAction.unskip(state.deliveryDateId)
            .andThen(Observable.just<DemandSteeringWarningIntents>(DeliveryResumed))

    /**
     * Wraps a failure as an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun getFilterType(): Class<ResumeDelivery> = ResumeDelivery::class.java
}
