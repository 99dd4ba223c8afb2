/*
 * Works out which actions a delivery header shows for one subscription and week, as a stream of
 * DeliveryActionsInfo. A show flag stream drives the result: each changed flag selects either
 * NoActions or a combined stream of edit-delivery and order-summary button infos. Each source logs
 * its errors and swaps in a fallback value, so these sources never make the result stream error.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions

import com.zendemex.androidapp.domain.deliveryheader.actions.DeliveryActionsInfo.NoActions
import com.zendemex.androidapp.domain.deliveryheader.actions.DeliveryActionsInfo.WithActions
import com.zendemex.androidapp.domain.deliveryheader.actions.edit.EditDeliveryButtonInfo
import com.zendemex.androidapp.domain.deliveryheader.actions.edit.GetEditDeliveryButtonInfoUseCase
import com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary.ShowOrderSummaryButtonUseCase
import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.model.OrderSummaryButtonInfo
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetDeliveryActionsUseCase(
    private val showDeliveryActionsUseCase: ShowDeliveryActionsUseCase,
    private val getEditDeliveryButtonInfoUseCase: GetEditDeliveryButtonInfoUseCase,
    private val showOrderSummaryButtonUseCase: ShowOrderSummaryButtonUseCase
) {

    /**
     * Each changed show flag switches to a new inner stream; switchMap disposes the earlier inner
     * stream, so a true then false sequence ends with NoActions.
     */
    fun build(params: Params): Observable<DeliveryActionsInfo> =
        showDeliveryActionsUseCase(params.subscriptionId, params.week)
            .switchMap { showActions ->
                if (showActions) {
                    // For a true flag, nothing is emitted until both button sources have produced
                    // at least one value.
                    getActionsInfo(params.subscriptionId, params.week)
                } else {
                    Observable.just(NoActions)
                }
            }

    /**
     * combineLatest builds a WithActions from the newest edit info and order summary info through
     * the constructor reference, and emits again whenever either side changes.
     */
    private fun getActionsInfo(subscriptionId: String, week: String): Observable<WithActions> = Observable.combineLatest(
        getEditDeliveryButtonInfo(subscriptionId, week),
        showOrderSummaryButton(subscriptionId, week),
        ::WithActions
    )

    /**
     * distinctUntilChanged drops only consecutive repeated flags, so every change reaches
     * switchMap. Errors become false, so a failed check hides the actions
     * instead of failing the stream.
     */
    private fun showDeliveryActionsUseCase(subscriptionId: String, week: String) =
        showDeliveryActionsUseCase.build(ShowDeliveryActionsUseCase.Params(subscriptionId, week))
            .distinctUntilChanged()
            .doOnError { Timber.tag("GetDeliveryActions").e("failed to fetch delivery status before delivery") }
            .onErrorReturn { false }

    /**
     * On failure this source ends with EditDeliveryButtonInfo.None as its last value, and
     * combineLatest keeps pairing that with later order summary updates.
     */
    private fun getEditDeliveryButtonInfo(subscriptionId: String, week: String) = getEditDeliveryButtonInfoUseCase.build(GetEditDeliveryButtonInfoUseCase.Params(subscriptionId, week))
        .doOnError { Timber.tag("GetDeliveryActions").e("failed to fetch edit delivery") }
        .onErrorReturn { EditDeliveryButtonInfo.None }

    /**
     * The fallback uses HIDE status and false as the second argument, so a failed lookup hides the
     * order summary button.
     */
    private fun showOrderSummaryButton(subscriptionId: String, week: String) = showOrderSummaryButtonUseCase.build(ShowOrderSummaryButtonUseCase.Params(subscriptionId, week))
        .doOnError { Timber.tag("GetDeliveryActions").e("failed to fetch order summary") }
        .onErrorReturn { OrderSummaryButtonInfo(OrderSummaryButtonInfo.Status.HIDE, false) }

    /**
     * Every underlying use case receives the same subscription id and week.
     */
    data class Params(val subscriptionId: String, val week: String)
}
