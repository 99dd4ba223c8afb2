/*
 * Pairs the latest empty-wallet result with the latest state of one delivery date and reduces each
 * pair to a WalletButtonInfo. Nothing is emitted until both sources have emitted once, and a new
 * value from either source re-evaluates the pair.
 */
package com.zendemex.domain.delivery.header.actions.wallet

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

/**
 * Determines if the empty wallet experience should be shown for a specific delivery date. It uses `IsEmptyWalletEnabledUseCase` for conditional checks
 * and fetches the delivery status from GetDeliveryDateUseCase
 */
class ShowWalletButtonUseCase(
    private val isEmptyWalletEnabledUseCase: IsEmptyWalletEnabledUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) {

    fun build(params: Params) : Observable<WalletButtonInfo> = Observable.combineLatest(
        isEmptyWalletEnabledUseCase.build(Unit),
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId,
            )
        )
    ) { result, deliveryDate -> result to deliveryDate }
        .map(::getState)

    private fun getState(pair: Pair<IsEmptyWalletEnabledUseCase.Result, DeliveryDate>): WalletButtonInfo {
        val optimizelyResult = pair.first
        val deliveryDate = pair.second

        // The button appears only when the result is enabled and the delivery is RUNNING; for
        // example, an enabled BANNER result with a delivery that is not running gives None.
        return when {
            !optimizelyResult.featureEnabled ->
                WalletButtonInfo.None
            deliveryDate.status != DeliveryDate.Status.RUNNING ->
                WalletButtonInfo.None
            else ->
                WalletButtonInfo.Show(optimizelyResult.variation)
        }
    }


    /**
     * Selects which delivery date of which subscription is observed.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
