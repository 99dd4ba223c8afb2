package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.model.getWindow
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDeliveryDateTimeUiModel
import com.zendemex.localisation.StringProvider

class ChangeDeliveryDateTimeMapper(
    private val changeDayMapper: ChangeDayMapper,
    private val changeDayWindowMapper: ChangeDayWindowMapper,
    private val changedDeliveryDateTimePriceMapper: ChangedDeliveryDateTimePriceMapper,
    private val stringProvider: StringProvider
) {
    /**
     * Both the window list and the day list are built from the same selected handle, so the price
     * line can fall back from window to day.
     */
    fun apply(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): ChangeDeliveryDateTimeUiModel {
        // Windows come only from the first day that holds the selected handle; if no day holds it,
        // the window list is empty.
        val windows: List<ChangeDayWindowModel> = getWindows(selectedHandle, oneOffChangeDays)
        val changeDayOptionModels: List<ChangeDayOptionModel> =
            changeDayMapper.toChangeDayUiModel(oneOffChangeDays, selectedHandle)
        // The manage-week tooltip is always empty and loading is always false for a mapped result.
        return ChangeDeliveryDateTimeUiModel(
            isLoading = false,
            titleManageWeek = stringProvider.getString(
                "mydeliveries.manageweek.changeday.availabledays"
            ),
            titleManageWeekTooltip = "",
            titlePossibleWindowTooltip = stringProvider.getString(
                "mydeliveries.manageweek.changeday.possiblewindows"
            ),
            availableDeliveryOptionPrice = changedDeliveryDateTimePriceMapper.apply(
                daysOptions = changeDayOptionModels,
                timeWindowsOptions = windows
            ),
            continueFlowText = stringProvider.getString(
                "mydeliveries.manageweek.changeday.cancel"
            ),
            changeDeliveryDateTimeText = stringProvider.getString(
                "mydeliveries.manageweek.changeday.next"
            ),
            changeDayOptionModels = changeDayOptionModels,
            deliveryChangeDayWindowModels = windows
        )
    }

    private fun getWindows(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ) = findSelectedWindow(selectedHandle, oneOffChangeDays)?.let { it ->
        changeDayWindowMapper.toChangeDayWindowUiModel(it, selectedHandle)
    }.orEmpty()

    /**
     * Only the first matching day is used when several days contain a window with this handle.
     */
    private fun findSelectedWindow(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): DeliveryOneOffChangeDayOption? = oneOffChangeDays.firstOrNull { deliveryOneOffChangeDayOption ->
        deliveryOneOffChangeDayOption.getWindow(selectedHandle) != null
    }
}
