/*
 * Builds the snackbar shown for a credit discount. It formats the credit amount, without shipping,
 * as money for the given country and puts it into the localised credit title. It pairs that title
 * with the no-expiry description. The class keeps no state between apply calls beyond the injected
 * StringProvider.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.localisation.StringProvider

class DiscountCategoryCreditMapper(private val stringProvider: StringProvider) {

    fun apply(item: Params): SnackbarUiModel {
        val snackbarText: String
        val actionButtonText: String

        val discountCategory = item.discountCategory
        // Uses discountWithoutShipping rather than a total, so the amount shown excludes any
        // shipping part of the credit.
        val formattedMoney =  item.country.formatMoney(discountCategory.discountWithoutShipping, true)
        // The [DISCOUNT_VALUE] placeholder is replaced literally, and if the localised text lacks
        // it, the title comes back unchanged.
        val voucherTitle = getString("discountCommunication.snackbar.credit.title")
            .replace("[DISCOUNT_VALUE]", formattedMoney)
        val voucherDescription = getString("discountCommunication.snackbar.voucher.description.noExpiry")

        // This button text is left in its localised case, unlike the voucher mapper, which
        // uppercases it.
        actionButtonText = getString("discountCommunication.snackbar.actionButtonText")

        snackbarText = "<b>$voucherTitle</b><br>$voucherDescription"

        return SnackbarUiModel.Visible(snackbarText, actionButtonText, SnackbarUiModel.Source.DISCOUNT_COMMUNICATION)
    }

    private fun getString(key: String) = stringProvider.getString(key)

    data class Params(val discountCategory: DiscountCategory.Credit, val country: Country)
}
