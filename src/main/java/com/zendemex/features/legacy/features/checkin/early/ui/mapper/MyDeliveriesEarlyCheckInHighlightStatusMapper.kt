/*
 * Maps a Highlight status to a UI model: EditDelivery becomes a Tooltip with a localised message
 * and the same delivery date id, and None maps to the UI None object.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.mapper

import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel
import com.zendemex.localisation.StringProvider

class MyDeliveriesEarlyCheckInHighlightStatusMapper(private val stringProvider: StringProvider) {

    fun apply(item: MyDeliveriesEarlyCheckInStatus.Highlight): MyDeliveriesEarlyCheckInUiModel {
        // As an expression with no else branch, this when must cover every Highlight subtype, so a
        // new subtype needs a case here.
        return when (item) {
            is MyDeliveriesEarlyCheckInStatus.Highlight.EditDelivery ->
                getTooltipModel(item.deliveryDateId)
            is MyDeliveriesEarlyCheckInStatus.Highlight.None ->
                MyDeliveriesEarlyCheckInUiModel.None
        }
    }

    private fun getTooltipModel(deliveryDateId: String) = MyDeliveriesEarlyCheckInUiModel.Tooltip(
        message = stringProvider.getString("earlyCheckIn.tooltip.message"),
        deliveryDateId = deliveryDateId
    )
}
