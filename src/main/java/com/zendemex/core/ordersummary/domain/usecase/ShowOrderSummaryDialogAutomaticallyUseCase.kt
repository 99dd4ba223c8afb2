/*
 * Emits true only while the order summary is available for the given subscription and delivery
 * date, the displayed flag is false, and charge at meal selection is disabled. The three sources
 * are merged with combineLatest, so a fresh boolean is computed whenever any of them emits. Flag
 * updates are moved to the io scheduler before they are combined.
 */
package com.zendemex.core.ordersummary.domain.usecase

import com.zendemex.domain.chargeatmealselection.usecase.IsChargeAtMealSelectionEnabledUseCase
import com.zendemex.core.ordersummary.domain.flag.WasOrderSummaryDialogDisplayedFlag
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ShowOrderSummaryDialogAutomaticallyUseCase(
    private val getOrderSummaryAvailableUseCase: GetOrderSummaryAvailableUseCase,
    private val wasOrderSummaryDialogDisplayedFlag: WasOrderSummaryDialogDisplayedFlag,
    private val isChargeAtMealSelectionEnabled: IsChargeAtMealSelectionEnabledUseCase
) : ObservableUseCase<ShowOrderSummaryDialogAutomaticallyUseCase.Params, Boolean> {

    /**
     * combineLatest emits nothing until every source has emitted once. For example,
     * available=true, shown=false and chargeAt=false give true, and a later shown=true turns it to
     * false.
     */
    override fun observe(params: Params): Observable<Boolean> =
        Observable.combineLatest(
            getOrderSummaryAvailableUseCase(params.subscriptionId, params.deliveryDateId),
            wasOrderSummaryDialogDisplayedFlag.observe().observeOn(Schedulers.io()),
            isChargeAtMealSelectionEnabled.get(Unit).toObservable()
        ) { canShowOrderSummary, wasDialogShown, isChargeAtEnabled ->
            canShowOrderSummary && !wasDialogShown && !isChargeAtEnabled
        }

    private fun getOrderSummaryAvailableUseCase(subscriptionId: String, deliveryDateId: String) =
        getOrderSummaryAvailableUseCase.observe(
            GetOrderSummaryAvailableUseCase.Params(subscriptionId, deliveryDateId)
        )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
