/*
 * Sealed set of early check-in UI states produced by the status mappers: nothing shown, an
 * expanded bottom sheet, a collapsed message, or a tooltip.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model

import com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetUiModel

sealed class MyDeliveriesEarlyCheckInUiModel {
    object None : MyDeliveriesEarlyCheckInUiModel()

    /**
     * Only Expanded and Tooltip carry a delivery date id.
     */
    data class Expanded(
        val uiModel: EarlyCheckInBottomSheetUiModel,
        val deliveryDateId: String
    ) : MyDeliveriesEarlyCheckInUiModel()

    data class Collapsed(val message: String) : MyDeliveriesEarlyCheckInUiModel()
    data class Tooltip(val message: String, val deliveryDateId: String) : MyDeliveriesEarlyCheckInUiModel()
}
