/*
 * Assembles the change-date-and-time sheet: localized titles and button texts, the day chips, and
 * window rows for the day that holds the selected handle. The extra-cost text comes from the
 * selected window and falls back to the selected day. It is then put into a localized label. If no
 * day holds the handle, the window list is empty.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel

class ChangeDeliveryDateTimeMapper(
    private val changeDayMapper: ChangeDayMapper,
    private val changeDayWindowMapper: ChangeDayWindowMapper,
    private val stringProvider: StringProvider
) {
    fun toModel(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): ChangeDeliveryDateTimeUiModel {
        val subtitle = stringProvider.getString(CHANGE_DAY_SUBTITLE)
        val daysTitle = stringProvider.getString(DAYS_TITLE)
        val changeWindowModels = getWindows(selectedHandle, oneOffChangeDays)
        val changeDayUiModel = changeDayMapper.toChangeDayUiModel(oneOffChangeDays, selectedHandle)
        // A selected window always gives a non-null price, even the empty string for a free
        // window. So the day's price is used only when no window row is selected.
        val priceToDisplay =
            changeWindowModels.firstOrNull { it.isSelected }?.price
                ?: changeDayUiModel.firstOrNull { it.isSelected }?.price.orEmpty()
        val cancelCTAText = stringProvider.getString(CHANGE_DAY_CANCEL)
        val nextCTAText = stringProvider.getString(CHANGE_DAY_NEXT)

        return ChangeDeliveryDateTimeUiModel(
            subtitle = subtitle,
            daysTitle = daysTitle,
            extraCost = getPrice(priceToDisplay),
            cancelCTAText = cancelCTAText,
            nextCTAText = nextCTAText,
            days = changeDayUiModel,
            windows = changeWindowModels
        )
    }

    private fun getWindows(
        selectedHandle: String,
        oneOffChangeDays: List<DeliveryOneOffChangeDayOption>
    ): List<ChangeDayWindowModel> =
        oneOffChangeDays.findSelectedWindow(selectedHandle)?.let { changeDay ->
            changeDayWindowMapper.toChangeDayWindowUiModel(changeDay, selectedHandle)
        }.orEmpty()

    /**
     * Picks the first day, in list order, whose getWindow returns non-null for the handle.
     */
    private fun List<DeliveryOneOffChangeDayOption>.findSelectedWindow(selectedHandle: String) =
        firstOrNull { day -> day.getWindow(selectedHandle) != null }

    private fun getPrice(price: String) =
        if (price.isEmpty()) {
            ""
        } else {
            // The label contains the token [PRICE]; a label "+[PRICE] extra" with price "1.99"
            // becomes "+1.99 extra".
            stringProvider.getString(LABEL_ADDITIONAL_PRICES).replace(PLACE_HOLDER_PRICE, price)
        }

    /**
     * These are string-provider keys, plus the literal token replaced in the additional-price
     * label.
     */
    private companion object {
        const val CHANGE_DAY_SUBTITLE = "mydeliveries.manageweek.changeday.subtitle"
        const val DAYS_TITLE = "mydeliveries.manageweek.changeday.possiblewindows"
        const val LABEL_ADDITIONAL_PRICES = "mydeliveries.manageweek.changeday.additionalprices"
        const val PLACE_HOLDER_PRICE = "[PRICE]"
        const val CHANGE_DAY_CANCEL = "mydeliveries.manageweek.changeday.cancel"
        const val CHANGE_DAY_NEXT = "mydeliveries.manageweek.changeday.next"
    }
}
