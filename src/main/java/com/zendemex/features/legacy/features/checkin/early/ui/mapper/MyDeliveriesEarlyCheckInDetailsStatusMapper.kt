/*
 * Turns a Details early check-in status into an Expanded UI model that wraps a bottom sheet model
 * built from localised strings. The delivery date is formatted once, and the title branches on the
 * days left until cutoff: zero uses its own string with only the date filled in, and any other
 * count uses a plural string with both days and date substituted.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus
import com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetUiModel
import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel
import com.zendemex.localisation.StringProvider

class MyDeliveriesEarlyCheckInDetailsStatusMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter
) {

    fun apply(item: MyDeliveriesEarlyCheckInStatus.Details): MyDeliveriesEarlyCheckInUiModel.Expanded {
        // Formatted once up front because both title branches insert it in place of "[date]".
        val deliveryDate = deliveryFormatter.formatDateShort(item.deliveryDate)

        val uiModel = EarlyCheckInBottomSheetUiModel(
            title = if (item.daysLeftUntilCutoff == ZERO) {
                stringProvider.getString("earlyCheckIn.dialog.title[zero]")
                    .replace("[date]", deliveryDate)
            } else {
                // Any non-zero value lands here, negatives included; the count picks the plural
                // form, so for 3 the "[days]" placeholder becomes "3" and "[date]" becomes the
                // short date.
                stringProvider.getQuantityString("earlyCheckIn.dialog.title", item.daysLeftUntilCutoff)
                    .replace(oldValue = "[days]", newValue = item.daysLeftUntilCutoff.toString())
                    .replace(oldValue = "[date]", deliveryDate)
            },
            message = stringProvider.getString("earlyCheckIn.dialog.message"),
            messageAccessibility = stringProvider.getString("earlyCheckIn.dialog.message.accessibility"),
            ctaText = stringProvider.getString("earlyCheckIn.dialog.cta"),
            closeButtonAccessibility = stringProvider.getString("earlyCheckIn.dialog.close.accessibility")
        )

        // The delivery date id travels alongside the sheet model, not inside it.
        return MyDeliveriesEarlyCheckInUiModel.Expanded(uiModel, item.deliveryDateId)
    }

    companion object {
        private const val ZERO = 0
    }
}
