/*
 * Builds the snackbar shown for a voucher discount. The voucher's validTo timestamp is reformatted
 * into a weekday-and-month label, and the discount is formatted as money for the country. Both go
 * into localised strings, which are joined as a bold title followed by a description. Which
 * description is used depends on whether a date label could be produced.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.localisation.StringProvider
import java.util.Locale

class DiscountCategoryVoucherMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    fun apply(item: Params): SnackbarUiModel {
        val snackbarText: String
        val actionButtonText: String

        // A null validTo is passed as an empty string, and the source pattern expects an ISO-style
        // UTC timestamp ending in a literal Z. The result steers the description choice below.
        val formattedDate = dateTimeUtils.reformatDate(item.discountCategory.validTo ?: "", "yyyy-MM-dd'T'HH:mm:ss'Z'", "EEEE, MMM dd")

        val formattedMoney =
            item.country.formatMoney(item.discountCategory.discount, true)

        val voucherTitle = getString("discountCommunication.snackbar.voucher.title")
            .replace("[DISCOUNT_VALUE]", formattedMoney)
        // An empty formatted date selects the no-expiry description instead of the one with a
        // [VALID_TO] placeholder.
        val voucherDescription = if (formattedDate.isNotEmpty()) {
            getString("discountCommunication.snackbar.voucher.description")
                .replace("[VALID_TO]", formattedDate)
        } else {
            getString("discountCommunication.snackbar.voucher.description.noExpiry")
        }

        // Uppercasing with Locale.ROOT keeps the button text independent of the device locale, so
        // letters such as i are not changed by Turkish casing rules.
        actionButtonText = getString("discountCommunication.snackbar.actionButtonText").uppercase(Locale.ROOT)

        // The title is wrapped in bold tags, and a line break separates it from the description.
        snackbarText = "<b>$voucherTitle</b><br>$voucherDescription"

        return SnackbarUiModel.Visible(snackbarText, actionButtonText, SnackbarUiModel.Source.DISCOUNT_COMMUNICATION)
    }

    private fun getString(key: String) = stringProvider.getString(key)

    data class Params(val discountCategory: DiscountCategory.Voucher, val country: Country)
}
