/*
 * Builds the data for the no-menu placeholder from the edit-delivery button info for one
 * subscription and delivery date. Each emitted value is wrapped in NoMenuInfo and passed on
 * unchanged; when the button is a ManageWeek variant with its badge shown, the tooltip event use
 * case's build is also called with the same ids along the way.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu

import com.zendemex.domain.delivery.header.actions.edit.EditDeliveryButtonInfo
import com.zendemex.domain.delivery.header.actions.edit.GetEditDeliveryButtonInfoUseCase
import io.reactivex.rxjava3.core.Observable

class GetNoMenuInfoUseCase(
    private val sendManageWeekOnboardingTooltipEventUseCase: SendManageWeekOnboardingTooltipEventUseCase,
    private val getEditDeliveryButtonInfoUseCase: GetEditDeliveryButtonInfoUseCase
) {

    fun build(params: Params): Observable<NoMenuInfo> =
        getEditDeliveryButtonInfo(params.subscriptionId, params.deliveryDateId)
            .map { editDelivery -> NoMenuInfo(editDelivery) }
            .flatMap {
                // The `is` check smart-casts the button info so `showBadge`, which is read only on
                // ManageWeek, can be tested; other variants skip the tooltip call.
                if (it.editDeliveryButtonInfo is EditDeliveryButtonInfo.ManageWeek && it.editDeliveryButtonInfo.showBadge) {
                    sendManageWeekOnboardingTooltipEventUseCase.build(
                        SendManageWeekOnboardingTooltipEventUseCase.Params(
                            params.subscriptionId,
                            params.deliveryDateId
                        )
                    )
                }
                // The info is re-emitted whatever branch ran, so the flatMap leaves the stream's
                // values as they were.
                Observable.just(it)
            }

    private fun getEditDeliveryButtonInfo(subscriptionId: String, deliveryDateId: String) =
        getEditDeliveryButtonInfoUseCase.build(
            GetEditDeliveryButtonInfoUseCase.Params(
                subscriptionId,
                deliveryDateId
            )
        )

    /**
     * Both ids are forwarded unchanged to the edit-delivery and tooltip use cases.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
