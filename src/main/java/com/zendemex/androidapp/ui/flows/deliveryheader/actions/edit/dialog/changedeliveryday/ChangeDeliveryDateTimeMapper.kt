/*
 * Assembles the whole change-delivery-date UI model from the day options and the currently
 * selected window handle. Localised labels come from StringProvider and the day chips from
 * ChangeDayMapper. The window list is built only for the day that contains the selected handle.
 * The price difference is computed after both lists exist, since it takes them as input.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.getWindow
import com.zendemex.i18n.StringProvider

class ChangeDeliveryDateTimeMapper(
    private val changeDayMapper: ChangeDayMapper,
    private val changeDayWindowMapper: ChangeDayWindowMapper,
    private val changedDeliveryDateTimePriceMapper: ChangedDeliveryDateTimePriceMapper,
    private val stringProvider: StringProvider
) {

    fun apply(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): ChangeDeliveryDateTimeUiModel {
        val availableDays = stringProvider.getString("mydeliveries.manageweek.changeday.availabledays")
        val possibleWindows = stringProvider.getString("mydeliveries.manageweek.changeday.possiblewindows")
        // Empty when no day contains the selected handle, so the window section is blank while the
        // days still render.
        val changeDayWindows = getWindows(selectedHandle, oneOffChangeDays)
        val changeDays = changeDayMapper.toChangeDayUiModel(oneOffChangeDays, selectedHandle)
        val priceDifference = changedDeliveryDateTimePriceMapper.apply(changeDays, changeDayWindows)
        val cancelButtonText = stringProvider.getString("mydeliveries.manageweek.changeday.cancel")
        val applyButtonText = stringProvider.getString("mydeliveries.manageweek.changeday.next")

        // The result always reports a finished load and an empty calendar info line.
        return ChangeDeliveryDateTimeUiModel(
            isLoading = false,
            availableDays = availableDays,
            calendarInfo = "",
            possibleWindows = possibleWindows,
            priceDifference = priceDifference,
            cancelButtonText = cancelButtonText,
            applyButtonText = applyButtonText,
            changeDays = changeDays,
            changeDayWindows = changeDayWindows
        )
    }

    private fun getWindows(
        selectedDeliveryOptionHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): List<ChangeDayWindowModel> =
        findSelectedWindow(selectedDeliveryOptionHandle, oneOffChangeDays)?.let { changeWindow ->
            changeDayWindowMapper.toChangeDayWindowUiModel(changeWindow, selectedDeliveryOptionHandle)
        } ?: emptyList()

    private fun findSelectedWindow(
        selectedDeliveryOptionHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): DeliveryOneOffChangeDayOption? {
        // Takes the first day whose getWindow finds the handle, so if a handle appears in several
        // days, the later days are ignored.
        return oneOffChangeDays.find { it.getWindow(selectedDeliveryOptionHandle) != null }
    }
}
