/*
 * Reschedules a delivery in two steps when the change-date intent arrives. It reads the selected
 * option handle from the current state, unskips the delivery, and then calls the reschedule use
 * case with seamless rescheduling. Along the way it emits loading and completion intents. With no
 * selection nothing is called and Ignore is emitted, and a throwable from either step is handed to
 * getErrorHandler.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares

import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.options.reschedule.ChangeDeliveryDayUseCase
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class UnskipAndChangeDeliveryDateMiddleware(
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val changeDeliveryDayUseCase: ChangeDeliveryDayUseCase
) : BaseMviMiddleware<ChangeDeliveryDate, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {
    override fun processIntent(
        intent: ChangeDeliveryDate,
        state: DemandSteeringChangeDeliveryDateState
    ): Observable<DemandSteeringChangeDeliveryDateIntents> {
        // The handle is resolved before any network call, so an empty selection never unskips the
        // delivery.
        return getSelectedHandle(state.dateTimeUiModel)?.let { selectedHandle ->
            unskipDeliveryAction.unskip(intent.deliveryDateId)
                .andThen(
                    Single.defer {
                        changeDeliveryDayUseCase.get(
                            params = ChangeDeliveryDayUseCase.Params(
                                subscriptionId = intent.subscriptionId,
                                weekId = intent.deliveryDateId,
                                deliveryOptionHandle = selectedHandle,
                                isSeamlessRescheduling = true
                            )
                        )
                    }
                )
                .toObservable()
                .switchMap {
                    // The use case result is discarded; on success loading is hidden first and
                    // DateChanged follows, in that order.
                    Observable.just(
                        DemandSteeringChangeDeliveryDateIntents.SetLoading(visible = false),
                        DemandSteeringChangeDeliveryDateIntents.DateChanged
                    )
                }
                .startWithItem(DemandSteeringChangeDeliveryDateIntents.SetLoading(visible = true))
        } ?: Observable.just(DemandSteeringChangeDeliveryDateIntents.Ignore)
    }

    // The selected time window's handle wins over the selected day's handle.
    private fun getSelectedHandle(dateTimeUiModel: ChangeDeliveryDateTimeUiModel): String? =
        dateTimeUiModel.timeWindows.firstOrNull(ChangeDayWindowModel::isSelected)?.handle
            ?: dateTimeUiModel.daysOptions.firstOrNull(ChangeDayOptionModel::isSelected)?.handle

    /**
     * Ties this middleware to ChangeDeliveryDate, the same type processIntent receives.
     */
    override fun getFilterType(): Class<ChangeDeliveryDate> = ChangeDeliveryDate::class.java

    /**
     * The throwable is wrapped unchanged, so callers see the original failure from either step.
     */
    override fun getErrorHandler(throwable: Throwable): DemandSteeringChangeDeliveryDateIntents.Error =
        DemandSteeringChangeDeliveryDateIntents.Error(throwable)
}
