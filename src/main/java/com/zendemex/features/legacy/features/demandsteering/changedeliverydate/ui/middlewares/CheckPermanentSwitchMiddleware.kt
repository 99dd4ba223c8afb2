/*
 * Handles a CTA click by asking IsPermanentSwitchEnabledUseCase whether a permanent switch applies
 * to this subscription and delivery date. If it does, the middleware emits ShowPermanentSwitch,
 * which the effect handler turns into navigation. Otherwise it emits ChangeDeliveryDate with the
 * same two ids. Failures are wrapped as Error intents, which end up as a ShowError effect.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares

import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain.IsPermanentSwitchEnabledUseCase
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class CheckPermanentSwitchMiddleware(
    private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase
) : BaseMviMiddleware<DemandSteeringChangeDeliveryDateIntents.OnCtaClicked, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

    /**
     * A failure in this middleware is wrapped in an Error intent carrying the original throwable.
     */
    override fun getErrorHandler(throwable: Throwable) = DemandSteeringChangeDeliveryDateIntents.Error(throwable)

    override fun processIntent(
        intent: DemandSteeringChangeDeliveryDateIntents.OnCtaClicked,
        state: DemandSteeringChangeDeliveryDateState
    ): Observable<DemandSteeringChangeDeliveryDateIntents> {
        // The ids are read once so that the queried pair and the pair sent on in
        // ChangeDeliveryDate are always the same.
        val subscriptionId = intent.subscriptionId
        val deliveryDateId = intent.deliveryDateId
        // The use-case result is turned into an Observable so that each boolean it yields maps to
        // exactly one follow-up intent.
        return isPermanentSwitchEnabledUseCase.get(
            IsPermanentSwitchEnabledUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )
            .toObservable()
            .map { enableSwitch ->
                if (enableSwitch) DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch
                else DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate(subscriptionId, deliveryDateId)
            }

    }

    /**
     * Only OnCtaClicked intents reach processIntent.
     */
    override fun getFilterType() = DemandSteeringChangeDeliveryDateIntents.OnCtaClicked::class.java

}
