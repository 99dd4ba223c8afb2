/*
 * On OnCtaClicked, asks IsPermanentSwitchEnabledUseCase whether the clicked delivery date allows a
 * permanent switch. A true answer becomes ShowPermanentSwitch with the handle of the currently
 * selected window. A false answer becomes ChangeDeliveryDate with the subscription and date ids
 * from the click. getErrorHandler wraps any throwable in an Error intent, and getFilterType limits
 * this middleware to OnCtaClicked.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class CheckPermanentSwitchMiddleware(
    private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase
) : BaseMiddleware<DemandSteeringChangeDeliveryDateIntents.OnCtaClicked, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

    override fun getErrorHandler(throwable: Throwable): DemandSteeringChangeDeliveryDateIntents.Error = DemandSteeringChangeDeliveryDateIntents.Error(throwable)

    override fun processIntent(intent: DemandSteeringChangeDeliveryDateIntents.OnCtaClicked, state: DemandSteeringChangeDeliveryDateState): Observable<DemandSteeringChangeDeliveryDateIntents> {
        return isPermanentSwitchEnabledUseCase.build(IsPermanentSwitchEnabledUseCase.Params(deliveryDateId = intent.deliveryDateId))
            .toObservable()
            .map { isPermanentSwitch ->
                if (isPermanentSwitch) {
                    // The handle is read from the state captured when processIntent was called,
                    // not from the state current when the Single emits.
                    DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch(getSelectedDeliveryOptionHandle(state))
                } else {
                    DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate(intent.subscriptionId, intent.deliveryDateId)
                }
            }
    }

    /**
     * Takes the first option that has a selected window, then the first selected window in it. For
     * option A [w1 unselected] and option B [w2 unselected, w3 selected], the result is w3's
     * handle. If no window is selected, first throws NoSuchElementException.
     */
    private fun getSelectedDeliveryOptionHandle(state: DemandSteeringChangeDeliveryDateState) =
        state.oneOffChangeOptions
            .first { options -> options.windows.any { it.isSelected } }
            .windows
            .first { it.isSelected }
            .handle

    override fun getFilterType(): Class<out DemandSteeringChangeDeliveryDateIntents.OnCtaClicked> = DemandSteeringChangeDeliveryDateIntents.OnCtaClicked::class.java
}
