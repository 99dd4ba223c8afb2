/*
 * Handles a ChangeDeliveryDate intent by reading which time window or day is selected in the
 * current state, fetching delivery info for that option, then sending an update built from it. The
 * outcome reaches the screen as a stream of intents: loading on, loading off, then DateChanged.
 * When nothing is selected, neither use case is called and only Ignore is emitted.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.DateChanged
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.Ignore
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateIntents.SetLoading
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.subscription.ultimateunpause.GetPatchForUltimateUnpauseUseCase
import com.zendemex.domain.subscription.ultimateunpause.UpdateDeliverySkuAndStatusUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class ChangeDeliveryDateMiddleware(
    private val updateDeliverySkuAndStatusUseCase: UpdateDeliverySkuAndStatusUseCase,
    private val getPatchForUltimateUnpauseUseCase: GetPatchForUltimateUnpauseUseCase,
) : BaseMiddleware<ChangeDeliveryDate, UltimateUnpauseChangeDeliveryDateIntents, UltimateUnpauseChangeDeliveryDateState>() {

    /**
     * Ties this middleware to ChangeDeliveryDate intents, matching the first type argument of
     * BaseMiddleware.
     */
    override fun getFilterType(): Class<ChangeDeliveryDate> = ChangeDeliveryDate::class.java

    override fun processIntent(
        intent: ChangeDeliveryDate,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> {
        // Without a selected handle there is nothing to send, so the chain ends here with a single
        // Ignore and no loading flag.
        val selectedHandle = getSelectedHandle(state.dateTimeUiModel) ?: return just(Ignore)

        // The two calls run in sequence because the update needs productTypeHandle, deliveryDate
        // and cutoffDate, which only the first call returns. The subscription id, delivery id and
        // selected handle come from the intent and the state.
        return getPatchForUltimateUnpauseUseCase.build(
            GetPatchForUltimateUnpauseUseCase.Params(
                subscriptionId = intent.subscriptionId,
                deliveryId = intent.deliveryDateId,
                deliveryOptionHandle = selectedHandle
            )
        )
            .flatMap { deliveryInfo ->
                updateDeliverySkuAndStatusUseCase.build(
                    UpdateDeliverySkuAndStatusUseCase.Params(
                        subscriptionId = intent.subscriptionId,
                        productTypeHandle = deliveryInfo.productTypeHandle,
                        deliveryOptionHandle = selectedHandle,
                        deliveryId = intent.deliveryDateId,
                        deliveryDate = deliveryInfo.deliveryDate,
                        cutoffDate = deliveryInfo.cutoffDate
                    )
                )
            }
            .toObservable()
            .flatMap {
                // The update's own result is discarded. Success yields SetLoading(false) then
                // DateChanged, after the SetLoading(true) that startWithItem emits on
                // subscription, before either request runs.
                just(
                    SetLoading(false),
                    DateChanged
                )
            }
            .startWithItem(SetLoading(true))

    }

    /**
     * A selected time window wins over a selected day. With window "w2" and day "d1" both selected
     * it returns "w2"; with only "d1" selected it returns "d1"; with neither it returns null. If
     * several entries are flagged, find takes the first.
     */
    private fun getSelectedHandle(dateTimeUiModel: ChangeDeliveryDateTimeUiModel): String? {
        val selectedTimeOption = dateTimeUiModel.timeWindows.find { it.isSelected }?.handle
        val selectedDayOption = dateTimeUiModel.daysOptions.find { it.isSelected }?.handle
        return selectedTimeOption ?: selectedDayOption
    }

    /**
     * Wraps any failure into an Error intent carrying the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): Error = Error(throwable)
}
