/*
 * Turns a discount category into the older-style awareness dialog text. Vouchers and credits each
 * get a localized title carrying the formatted amount, plus a description and a button label, and
 * any other category yields the empty dialog. Every string is looked up by key through the string
 * provider, and money is formatted through the configured country.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

class DiscountAwarenessDialogMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Lazy, so the repository is read only on the first money format, never at construction or for
     * categories that end in the empty dialog.
     */
    private val country by lazy { configurationRepository.country }

    fun apply(discountCategory: DiscountCategory): DiscountAwarenessUiModel.Dialog {
        return when (discountCategory) {
            is DiscountCategory.Voucher -> fromVoucherType(discountCategory)
            is DiscountCategory.Credit -> fromCreditType(discountCategory)
            else -> DiscountAwarenessUiModel.Dialog.Empty
        }
    }

    private fun fromVoucherType(voucher: DiscountCategory.Voucher): DiscountAwarenessUiModel.Dialog.VoucherOld {
        // The voucher title shows the full discount, so a voucher worth 10 puts the country's
        // formatting of 10 into the title placeholder.
        val title = getString("discountAwareness.dialog.title.voucher", formatMoney(voucher.discount))
        val description = getString("discountAwareness.dialog.description.voucher")
        val button = getString("discountAwareness.dialog.button.voucher")
        return DiscountAwarenessUiModel.Dialog.VoucherOld(title, description, button)
    }

    private fun fromCreditType(credit: DiscountCategory.Credit): DiscountAwarenessUiModel.Dialog.CreditOld {
        // Credits show the amount without shipping, unlike vouchers, and the credit pill built by
        // the other mapper's old path uses the same field, so both show one figure.
        val title = getString("discountAwareness.dialog.title.credit", formatMoney(credit.discountWithoutShipping))
        val description = getString("discountAwareness.dialog.description.credit")
        val button = getString("discountAwareness.dialog.button.credit")
        return DiscountAwarenessUiModel.Dialog.CreditOld(title, description, button)
    }

    private fun getString(stringKey: String): String = stringProvider.getString(stringKey)

    private fun getString(stringKey: String, param: String): String = stringProvider.getString(stringKey, param)

    private fun formatMoney(amount: Float): String = country.formatMoney(amount, true)
}
