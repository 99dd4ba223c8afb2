package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayOptionModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.ChangeDayWindowModel
import com.zendemex.localisation.StringProvider

class ChangedDeliveryDateTimePriceMapper(
    private val stringProvider: StringProvider
) {

    /**
     * An empty result means no extra-price line; a selected window with an empty price does not
     * fall back to the day price, because only a null price does.
     */
    fun apply(
        daysOptions: List<ChangeDayOptionModel>,
        timeWindowsOptions: List<ChangeDayWindowModel>
    ): String {
        // Try to get price from window that was selected by user. If nothing have been touched yet then
        // get price from change day model that is already highlighted as selected.
        val selectedPrice =
            timeWindowsOptions.firstOrNull { it.isSelected }?.price
                ?: daysOptions.firstOrNull { it.isSelected }?.price.orEmpty()
        return getPrice(selectedPrice)
    }

    /**
     * The localized template has its [PRICE] placeholder replaced by the formatted amount.
     */
    private fun getPrice(price: String) = when {
        price.isEmpty() -> ""
        else -> stringProvider.getString(
            "mydeliveries.manageweek.changeday.additionalprices"
        ).replace("[PRICE]", price)
    }
}
