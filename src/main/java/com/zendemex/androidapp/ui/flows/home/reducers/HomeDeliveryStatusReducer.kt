/*
 * Applies a freshly loaded delivery status to the delivery item at the intent's week index. The
 * item's week id, status and calendar row are taken from the domain model, and the item is flagged
 * as status-updated. Items of other types or other week indices pass through unchanged.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryModel
import com.zendemex.androidapp.ui.flows.home.mappers.HomeCalendarRowUiMapper
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel

class HomeDeliveryStatusReducer(
    private val homeCalendarRowUiMapper: HomeCalendarRowUiMapper
) : Reducer<HomeState, HomeIntents.Internal.ShowDeliveryStatus> {

    override fun invoke(oldState: HomeState, intent: HomeIntents.Internal.ShowDeliveryStatus): HomeState {
        return oldState.copy(items = updateItems(oldState.items, intent.weekIndex, intent.domainModel))
    }

    private fun updateItems(
        oldItems: List<UiModel>,
        weekIndex: Int,
        menu: HomeDeliveryModel
    ) = oldItems.map {
        // Selection is by weekIndex, so the stored week id can change here: an item at index 1
        // holding weekId A takes weekId B from the domain model.
        if (it is HomeDeliveryUiModel && weekIndex == it.weekIndex) {
            it.updateDeliveryStatusForWeekId(menu)
        } else {
            it
        }
    }

    /**
     * The mapper rebuilds the calendar row from the same domain model, so the row matches the new
     * status.
     */
    private fun HomeDeliveryUiModel.updateDeliveryStatusForWeekId(deliveryModel: HomeDeliveryModel): HomeDeliveryUiModel =
        copy(
            weekId = deliveryModel.weekId,
            isStatusUpdated = true,
            deliveryStatus = deliveryModel.deliveryStatus,
            calendarRow = homeCalendarRowUiMapper.apply(deliveryModel)
        )
}
