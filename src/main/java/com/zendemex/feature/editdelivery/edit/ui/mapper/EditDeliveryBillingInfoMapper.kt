/*
 * Turns box billing info into the charge text shown when editing a delivery. It fills the DATE
 * placeholder, and the PRICE placeholder when shouldShowPriceInfo is set, in a localized template,
 * or returns an empty string when there is nothing to show.
 */
package com.zendemex.feature.editdelivery.edit.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.billingtransparency.model.BoxBillingInfo
import com.zendemex.localisation.StringProvider

class EditDeliveryBillingInfoMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    fun apply(billingInfo: BoxBillingInfo): String {
        val country: Country? = billingInfo.country
        // Both the EMPTY instance and a missing country give "", so callers can treat an empty
        // string as no text.
        if (billingInfo == BoxBillingInfo.EMPTY || country == null) return ""

        val formatDate = dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(
            billingInfo.chargeDate,
            DATE_FORMAT
        )

        return if (billingInfo.shouldShowPriceInfo) {
            // The price is converted to Int and divided by 100: 2599 becomes 25.99, which is then
            // formatted without decimals.
            stringProvider.getString(
                "billing.transparency.chargeAmount.and.chargeDate"
            )
                .replace(
                    "[PRICE]",
                    country.formatMoney(
                        (billingInfo.price.toInt() / 100f),
                        showDecimals = false
                    )
                )
                .replace("[DATE]", formatDate)
        } else {
            stringProvider
                .getString("billing.transparency.chargeDate")
                .replace("[DATE]", formatDate)
        }
    }

    companion object {
        /**
         * Renders as an abbreviated weekday, abbreviated month and day of month.
         */
        private const val DATE_FORMAT = "EEE, MMM d"
    }
}
