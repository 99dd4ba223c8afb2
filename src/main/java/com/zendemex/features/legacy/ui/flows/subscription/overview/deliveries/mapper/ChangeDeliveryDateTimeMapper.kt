/*
 * Assembles the change-delivery-date screen model from the available change days and the selected
 * window handle. The first day holding that handle has its windows mapped by
 * ChangeDayWindowMapper, and every day is mapped by ChangeDayMapper. Both lists then go to
 * ChangedDeliveryDateTimePriceMapper for the price line, which prefers a selected window's price
 * over a selected day's. Titles and button labels come from StringProvider by fixed keys.
 */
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
    fun apply(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): ChangeDeliveryDateTimeUiModel {
        // Both lists are built before the model because the price text is derived from them.
        val windows: List<ChangeDayWindowModel> = getWindows(selectedHandle, oneOffChangeDays)
        val changeDayOptionModels: List<ChangeDayOptionModel> =
            changeDayMapper.toChangeDayUiModel(oneOffChangeDays, selectedHandle)
        // The subtitle date is always empty and the icon is never shown for a mapped result.
        return ChangeDeliveryDateTimeUiModel(
            showIcon = false,
            deliveryDaysTitle = stringProvider.getString(
                "mydeliveries.manageweek.changeday.availabledays"
            ),
            subTitleDate = "",
            windowsTitle = stringProvider.getString(
                "mydeliveries.manageweek.changeday.possiblewindows"
            ),
            priceText = changedDeliveryDateTimePriceMapper.apply(
                daysOptions = changeDayOptionModels,
                timeWindowsOptions = windows
            ),
            cancelButtonText = stringProvider.getString(
                "mydeliveries.manageweek.changeday.cancel"
            ),
            nextButtonText = stringProvider.getString(
                "mydeliveries.manageweek.changeday.next"
            ),
            daysOptions = changeDayOptionModels,
            timeWindows = windows
        )
    }

    /**
     * When no day holds the selected handle, the window list is empty rather than null, and the
     * day options are still mapped.
     */
    private fun getWindows(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ) = findSelectedWindow(selectedHandle, oneOffChangeDays)?.let { it ->
        changeDayWindowMapper.toChangeDayWindowUiModel(it, selectedHandle)
    }.orEmpty()

    /**
     * Takes the first day for which getWindow finds the handle, so later days with the same handle
     * are ignored; an empty day list gives null.
     */
    private fun findSelectedWindow(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): DeliveryOneOffChangeDayOption? = oneOffChangeDays.firstOrNull { deliveryOneOffChangeDayOption ->
        deliveryOneOffChangeDayOption.getWindow(selectedHandle) != null
    }
}
