/*
 * Builds the snackbar model that tells the user about a credit discount, putting the amount,
 * formatted for the configured country, into the localized title.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

internal class DiscountCategoryCreditMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Read from the repository on first use and then cached for the life of this mapper.
     */
    private val country: Country by lazy { configurationRepository.country }

    fun apply(item: DiscountCategory.Credit): SnackbarUiModel {
        // Formats discountWithoutShipping with cents dropped. The result replaces every
        // [DISCOUNT_VALUE] in the title, while the description reuses the voucher no-expiry text.
        val discountValue = country.formatMoney(item.discountWithoutShipping, removeCents = true)

        return SnackbarUiModel.DiscountCommunication(
            text = getString("discountCommunication.snackbar.credit.title").replace("[DISCOUNT_VALUE]", discountValue),
            info = getString("discountCommunication.snackbar.voucher.description.noExpiry"),
            actionButtonText = getString("discountCommunication.snackbar.actionButtonText")
        )
    }

    private fun getString(key: String) = stringProvider.getString(key)
}
