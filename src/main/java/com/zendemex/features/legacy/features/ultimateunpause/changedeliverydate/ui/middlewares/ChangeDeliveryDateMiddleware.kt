/*
 * Handles the ChangeDeliveryDate intent by saving the user's chosen delivery option. It reads the
 * selected handle from the state's dateTimeUiModel and fetches a patch through
 * GetPatchForUltimateUnpauseUseCase. It then passes that patch's product type handle, delivery
 * date and cutoff date to UpdateDeliverySkuAndStatusUseCase. The output is a stream of intents:
 * SetLoading(true) first, then SetLoading(false) followed by DateChanged. Failures are mapped to
 * an Error intent.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.GetPatchForUltimateUnpauseUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.UpdateDeliverySkuAndStatusUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class ChangeDeliveryDateMiddleware(
    private val updateDeliverySkuAndStatusUseCase: UpdateDeliverySkuAndStatusUseCase,
    private val getPatchForUltimateUnpauseUseCase: GetPatchForUltimateUnpauseUseCase
) : BaseMviMiddleware<
        UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate,
        UltimateUnpauseChangeDeliveryDateIntents,
        UltimateUnpauseChangeDeliveryDateState>() {

    override fun getErrorHandler(throwable: Throwable) = UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)

    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> {
        // With nothing selected, no request is made and only Ignore is emitted, so the loading
        // flag is never raised.
        val selectedHandle = getSelectedHandle(state.dateTimeUiModel)
            ?: return Observable.just(UltimateUnpauseChangeDeliveryDateIntents.Ignore)
        // Destructured by position, so the intent's first two components are taken as the
        // subscription id and the delivery date id.
        val (subscriptionId, deliveryDateId) = intent

        return getPatchForUltimateUnpauseUseCase.get(
            GetPatchForUltimateUnpauseUseCase.Params(subscriptionId, deliveryDateId, selectedHandle)
        ).flatMap {
            // Runs only after the patch request succeeds. A failure in either call ends the stream
            // with an error instead of DateChanged.
            updateDeliverySkuAndStatusUseCase.get(
                UpdateDeliverySkuAndStatusUseCase.Params(
                    subscriptionId,
                    it.productTypeHandle,
                    selectedHandle,
                    deliveryDateId,
                    it.deliveryDate,
                    it.cutoffDate

                )
            )
        }.toObservable()
            .flatMap {
                // The update's result value is not used. SetLoading(false) is emitted before
                // DateChanged, so loading is switched off before the success effect is produced.
                Observable.just(
                    UltimateUnpauseChangeDeliveryDateIntents.SetLoading(false),
                    UltimateUnpauseChangeDeliveryDateIntents.DateChanged
                )
            }.startWithItem(UltimateUnpauseChangeDeliveryDateIntents.SetLoading(true))
    }

    /**
     * A selected time window takes priority over a selected day. For example, with day "mon" and
     * window "w1" both selected, the result is "w1". The result is null when neither list has a
     * selected item.
     */
    private fun getSelectedHandle(dateTimeUiModel: ChangeDeliveryDateTimeUiModel) =
        dateTimeUiModel.timeWindows.firstOrNull { it.isSelected }?.handle ?: dateTimeUiModel.daysOptions.firstOrNull { it.isSelected }?.handle

    override fun getFilterType(): Class<UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate> =
        UltimateUnpauseChangeDeliveryDateIntents.ChangeDeliveryDate::class.java
}
