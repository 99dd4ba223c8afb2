/*
 * Turns a discount category into a short pill label. Vouchers and credits each fetch a localized
 * template and replace [DISCOUNT_VALUE] with an amount formatted for the configured country. None
 * yields an empty string.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

class DiscountCommunicationPillTextMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository
    ) {
    /**
     * This is lazy, so the repository is read only on the first voucher or credit format. The same
     * country is then reused, and later configuration changes are not seen.
     */
    private val country: Country by lazy {
        configurationRepository.country
    }

    fun apply(type: DiscountCategory): String {
        return when (type) {
            is DiscountCategory.Voucher -> fromVoucherType(type)
            is DiscountCategory.Credit -> fromCreditType(type)
            is DiscountCategory.None -> ""
        }
    }

    private fun fromVoucherType(voucher: DiscountCategory.Voucher): String {
        return getString("discountCommunication.dialog.voucher.pill")
            .replace("[DISCOUNT_VALUE]", formatMoney(voucher.discount))
    }

    private fun fromCreditType(credit: DiscountCategory.Credit): String {
        return getString("discountCommunication.dialog.credit.pill")
            .replace("[DISCOUNT_VALUE]", formatMoney(credit.totalCredit))
    }

    private fun formatMoney(value: Float): String {
        return country.formatMoney(value, true)
    }

    private fun getString(key: String): String {
        return stringProvider.getString(key)
    }
}
