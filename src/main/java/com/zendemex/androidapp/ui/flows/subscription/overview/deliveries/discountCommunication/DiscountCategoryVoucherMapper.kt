/*
 * Builds the discount snackbar model for a voucher, adding the voucher's end date to the
 * description when one can be formatted.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

internal class DiscountCategoryVoucherMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils
) {
    private val country: Country by lazy { configurationRepository.country }

    fun apply(item: DiscountCategory.Voucher): SnackbarUiModel {
        val discountValue = item.discount
        // A null validTo becomes an empty string before reformatting. The date is parsed with a
        // pattern that has a literal T and Z, and rewritten as full weekday, abbreviated month and
        // two-digit day.
        val endDate =
            dateTimeUtils.reformatDate(
                item.validTo.orEmpty(),
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "EEEE, MMM dd"
            )
        val parsedDiscountValue = country.formatMoney(discountValue, removeCents = true)
        // Every [DISCOUNT_VALUE] in the title gets the amount without cents. The action text goes
        // through Kotlin's uppercase(), which does not depend on the device locale.
        return SnackbarUiModel.DiscountCommunication(
            text = getString("discountCommunication.snackbar.voucher.title").replace("[DISCOUNT_VALUE]", parsedDiscountValue),
            info = if (endDate.isNotEmpty()) {
                getString("discountCommunication.snackbar.voucher.description").replace("[VALID_TO]", endDate)
            } else {
                getString("discountCommunication.snackbar.voucher.description.noExpiry")
            },
            actionButtonText = getString("discountCommunication.snackbar.actionButtonText").uppercase()
        )
    }

    private fun getString(key: String) = stringProvider.getString(key)
}
