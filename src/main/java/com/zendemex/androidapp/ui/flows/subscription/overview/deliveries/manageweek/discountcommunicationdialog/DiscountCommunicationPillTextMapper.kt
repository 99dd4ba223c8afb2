/*
 * Builds the short pill label for a discount category. A voucher uses its discount amount and a
 * credit uses its total credit. Each amount is formatted as money for the configured country and
 * put in place of the [DISCOUNT_VALUE] marker in a localized string looked up by key.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog

import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country

class DiscountCommunicationPillTextMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Read from the configuration repository on first use, then kept for the life of this mapper.
     */
    private val country: Country by lazy { configurationRepository.country }

    fun apply(type: DiscountCategory): String = when (type) {
        is DiscountCategory.Voucher -> fromVoucherType(type)
        is DiscountCategory.Credit -> fromCreditType(type)
        else -> throw IllegalArgumentException("Incorrect discount communication type")
    }

    private fun fromVoucherType(voucher: DiscountCategory.Voucher): String {
        val discount = formatMoney(voucher.discount)
        return getString("discountCommunication.dialog.voucher.pill")
            .replace(DISCOUNT_VALUE_PLACEHOLDER, discount)
    }

    private fun fromCreditType(credit: DiscountCategory.Credit): String {
        val discount = formatMoney(credit.totalCredit)
        return getString("discountCommunication.dialog.credit.pill")
            .replace(DISCOUNT_VALUE_PLACEHOLDER, discount)
    }

    private companion object {

        /**
         * Replaced with the formatted amount; if the localized string lacks this marker, the
         * string comes back unchanged.
         */
        const val DISCOUNT_VALUE_PLACEHOLDER = "[DISCOUNT_VALUE]"
    }

    private fun formatMoney(amount: Float) = country.formatMoney(amount, true)

    private fun getString(key: String) = stringProvider.getString(key)
}
