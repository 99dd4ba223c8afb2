/*
 * Applies a freshly loaded delivery model to the matching week's delivery row in the home state.
 * invoke passes the item list, week index and domain model to updateItems. updateItems rebuilds
 * only the delivery rows with that weekIndex through updateDeliveryStatusForWeekId, which maps a
 * calendar row, may stop a pause-week performance trace and copies the new status into the row.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarRowUiMapper
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.PauseWeekCompleteJourneyTraceFlow
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeDeliveryStatusReducer(
    private val homeCalendarRowUiMapper: HomeCalendarRowUiMapper,
    private val tracer: Tracer
) : Reducer<HomeState, ShowDeliveryStatus> {


    override fun invoke(old: HomeState, intent: ShowDeliveryStatus): HomeState {
        return old.copy(
            items = updateItems(
                oldItems = old.items,
                weekIndex = intent.weekIndex,
                menu = intent.domainModel
            )
        )
    }

    private fun updateItems(
        oldItems: List<UiModel>,
        weekIndex: Int,
        menu: HomeDeliveryModel
    ): List<UiModel> {
        return oldItems.map { uiModel ->
            when {
                // Only a delivery row whose weekIndex equals the intent's is rebuilt. With no
                // match, every item passes through unchanged.
                uiModel is HomeDeliveryUiModel && weekIndex == uiModel.weekIndex ->
                    updateDeliveryStatusForWeekId(
                        uiModel = uiModel,
                        homeDeliveryModel = menu
                    )

                else -> uiModel
            }
        }
    }

    private fun updateDeliveryStatusForWeekId(
        uiModel: HomeDeliveryUiModel,
        homeDeliveryModel: HomeDeliveryModel
    ): HomeDeliveryUiModel {
        // The mapper gets the row's week index as a string, so weekIndex 2 is passed as "2".
        val calendarRowUiModel =
            homeCalendarRowUiMapper.apply(
                item = homeDeliveryModel,
                weekIndex = uiModel.weekIndex.toString()
            )
        // The trace check uses the row's week id from before the copy below. A trace is therefore
        // matched against the week the row held, not against the domain model's weekId.
        stopSuccessfulPauseWeekTracing(uiModel.weekId, homeDeliveryModel.deliveryStatus)
        // Shows the row, sets isUpdating to true and takes the week id from the domain model, so
        // the row may carry a new week id after this.
        return uiModel.copy(
            weekId = homeDeliveryModel.weekId,
            isVisible = true,
            isUpdating = true,
            deliveryStatus = homeDeliveryModel.deliveryStatus,
            calendarRowUiModel = calendarRowUiModel
        )
    }

    private fun stopSuccessfulPauseWeekTracing(deliveryDateId: String, deliveryStatus: DeliveryStatus) {
        // Without an active pause-week trace flow there is nothing to stop, so it returns early.
        val pauseWeekTraceFlow = tracer.getTraceFlow(PauseWeekCompleteJourneyTraceFlow::class) ?: return
        // Both conditions must hold: the trace's weekId equals the row's week id and the new
        // status is Paused. Any other status leaves the trace running.
        val isPauseWeekFlow = pauseWeekTraceFlow.weekId == deliveryDateId
                && deliveryStatus is DeliveryStatus.Paused
        if (isPauseWeekFlow) {
            // The flag is set before stopTraceFlow is called, so it is already true on the flow
            // being stopped.
            pauseWeekTraceFlow.uiUpdateStatus = true
            tracer.stopTraceFlow(PauseWeekCompleteJourneyTraceFlow::class)
        }
    }
}
