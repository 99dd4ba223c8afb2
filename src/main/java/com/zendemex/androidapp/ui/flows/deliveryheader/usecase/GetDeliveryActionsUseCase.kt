/*
 * Builds the actions info for a delivery header. A boolean stream decides whether actions show at
 * all. While it is true, switchMap subscribes to the edit, order-summary and wallet button streams
 * and merges them into WithActions. When it is false, it emits NoActions. Each source logs
 * failures with Timber and replaces them with a fallback value, so one failing source never errors
 * the combined result.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.androidapp.ui.flows.deliveryheader.model.OrderSummaryButtonInfo
import com.zendemex.domain.delivery.header.actions.ShowDeliveryActionsUseCase
import com.zendemex.domain.delivery.header.actions.edit.EditDeliveryButtonInfo
import com.zendemex.domain.delivery.header.actions.edit.GetEditDeliveryButtonInfoUseCase
import com.zendemex.domain.delivery.header.actions.wallet.ShowWalletButtonUseCase
import com.zendemex.domain.delivery.header.actions.wallet.WalletButtonInfo

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

internal class GetDeliveryActionsUseCase(
    private val showDeliveryActionsUseCase: ShowDeliveryActionsUseCase,
    private val getEditDeliveryButtonInfoUseCase: GetEditDeliveryButtonInfoUseCase,
    private val showOrderSummaryButtonUseCase: ShowOrderSummaryButtonUseCase,
    private val showWalletButtonUseCase: ShowWalletButtonUseCase
) {

    /**
     * switchMap drops the previous inner subscription whenever visibility changes. Because the
     * source uses distinctUntilChanged, repeated true values do not resubscribe the three button
     * streams.
     */
    fun build(params: Params): Observable<DeliveryActionsInfo> =
        showDeliveryActionsUseCase(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        ).switchMap { showActions ->
            if (showActions) {
                // combineLatest emits only after all three sources have emitted once. After that,
                // any one of them emitting produces a new WithActions with the latest values of
                // the others.
                getActionsInfo(params.subscriptionId, params.deliveryDateId)
            } else {
                Observable.just(DeliveryActionsInfo.NoActions)
            }
        }

    private fun getActionsInfo(subscriptionId: String, deliveryDateId: String): Observable<DeliveryActionsInfo.WithActions> =
        Observable.combineLatest(
            getEditDeliveryButtonInfo(subscriptionId, deliveryDateId),
            showOrderSummaryButton(subscriptionId, deliveryDateId),
            showWalletButton(subscriptionId, deliveryDateId)
        ) { editDeliveryButtonInfo, orderSummaryButtonInfo, walletButtonInfo ->
            DeliveryActionsInfo.WithActions(editDeliveryButtonInfo, orderSummaryButtonInfo, walletButtonInfo)
        }

    /**
     * This function has the same name as the constructor property. The call with arguments in
     * build resolves to this function, and the receiver of .build below is the property. A failure
     * becomes false, which shows NoActions.
     */
    private fun showDeliveryActionsUseCase(subscriptionId: String, deliveryDateId: String): Observable<Boolean> =
        showDeliveryActionsUseCase
            .build(
                ShowDeliveryActionsUseCase.Params(subscriptionId = subscriptionId, deliveryDateId = deliveryDateId)
            )
            .distinctUntilChanged()
            .doOnError { Timber.e("failed to fetch delivery status before delivery") }
            .onErrorReturn { false }

    /**
     * On failure, emits EditDeliveryButtonInfo.None and completes. combineLatest keeps using that
     * last value.
     */
    private fun getEditDeliveryButtonInfo(subscriptionId: String, deliveryDateId: String): Observable<EditDeliveryButtonInfo> =
        getEditDeliveryButtonInfoUseCase
            .build(
                GetEditDeliveryButtonInfoUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = deliveryDateId
                )
            )
            .doOnError { Timber.e("failed to fetch edit delivery") }
            .onErrorReturn { EditDeliveryButtonInfo.None }

    /**
     * The fallback hides the order summary button and marks the summary as unavailable.
     */
    private fun showOrderSummaryButton(subscriptionId: String, deliveryDateId: String): Observable<OrderSummaryButtonInfo> =
        showOrderSummaryButtonUseCase
            .build(ShowOrderSummaryButtonUseCase.Params(subscriptionId = subscriptionId, deliveryDateId = deliveryDateId))
            .doOnError { Timber.e("failed to fetch order summary") }
            .onErrorReturn { OrderSummaryButtonInfo(OrderSummaryButtonInfo.Status.HIDE, isOrderSummaryAvailable = false) }

    private fun showWalletButton(subscriptionId: String, deliveryDateId: String): Observable<WalletButtonInfo> =
        showWalletButtonUseCase
            .build(
                ShowWalletButtonUseCase.Params(subscriptionId = subscriptionId, deliveryDateId = deliveryDateId)
            )
            .doOnError { Timber.e("failed to fetch wallet") }
            .onErrorReturn { WalletButtonInfo.None }

    /**
     * As a data class, it gets value equality over both ids.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
