/*
 * Builds the no-menu screen info from the edit-delivery button state. When that button is a
 * ManageWeek variant with a badge, it runs the onboarding tooltip tracking use case before
 * emitting. The button info stream comes from GetEditDeliveryButtonInfoUseCase and is wrapped in
 * NoMenuInfo. Each wrapped item then passes through flatMap, so every upstream emission yields
 * exactly one NoMenuInfo.
 */
package com.zendemex.androidapp.domain.subscription.menu.nomenu

import com.zendemex.androidapp.domain.deliveryheader.actions.edit.EditDeliveryButtonInfo
import com.zendemex.androidapp.domain.deliveryheader.actions.edit.GetEditDeliveryButtonInfoUseCase

import io.reactivex.rxjava3.core.Observable

class GetNoMenuInfoUseCase(
    private val sendManageWeekOnboardingTooltipEventUseCase: SendManageWeekOnboardingTooltipEventUseCase,
    private val getEditDeliveryButtonInfoUseCase: GetEditDeliveryButtonInfoUseCase
) {

    /**
     * Only the tracking call has an error fallback; errors from the button info stream itself are
     * not caught here and reach the subscriber.
     */
    fun build(params: Params): Observable<NoMenuInfo> =
        getEditDeliveryButtonInfo(params.subscriptionId, params.deliveryDateId)
            .map { NoMenuInfo(editDeliveryButtonInfo = it) }
            .flatMap { info ->
                if (info.editDeliveryButtonInfo is EditDeliveryButtonInfo.ManageWeek && info.editDeliveryButtonInfo.showBadge) {
                    // The tracking event only fires once subscribed; a failure must not break the menu info
                    sendManageWeekOnboardingTooltipEventUseCase.build(
                        SendManageWeekOnboardingTooltipEventUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            deliveryDateId = params.deliveryDateId
                        )
                    )
                        .map { info }
                        .onErrorReturnItem(info)
                        .toObservable()
                } else {
                    // No badge or another button type: the info is emitted unchanged and no
                    // tracking runs.
                    Observable.just(info)
                }
            }

    private fun getEditDeliveryButtonInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<EditDeliveryButtonInfo> = getEditDeliveryButtonInfoUseCase.build(
        GetEditDeliveryButtonInfoUseCase.Params(
            subscriptionId,
            deliveryDateId
        )
    )

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
