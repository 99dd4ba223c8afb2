/*
 * Builds the short pill label for a discount. A localized voucher or credit template gets its
 * amount formatted with decimals for the given country, and having no discount gives an empty
 * label.
 */
package com.zendemex.feature.editdelivery.edit.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.localisation.StringProvider

class EditDeliveryDiscountPillTextMapper(
    private val stringProvider: StringProvider
) {

    fun apply(discountCategory: DiscountCategory, country: Country): String {
        return when (discountCategory) {
            is DiscountCategory.Voucher -> {
                // The voucher's discount goes to formatMoney unchanged, with no division by 100 as
                // in the billing mapper.
                stringProvider
                    .getString("discountCommunication.dialog.voucher.pill")
                    .replace(
                        DISCOUNT_VALUE_PLACEHOLDER,
                        country.formatMoney(
                            price = discountCategory.discount,
                            showDecimals = true
                        )
                    )
            }
            is DiscountCategory.Credit -> {
                // Credit pills show totalCredit, not a per-delivery amount.
                stringProvider
                    .getString("discountCommunication.dialog.credit.pill")
                    .replace(
                        DISCOUNT_VALUE_PLACEHOLDER,
                        country.formatMoney(
                            price = discountCategory.totalCredit,
                            showDecimals = true
                        )
                    )
            }
            is DiscountCategory.None -> ""
        }
    }

    companion object {
        /**
         * Used by both templates; replace swaps every occurrence and leaves a template without it
         * unchanged.
         */
        private const val DISCOUNT_VALUE_PLACEHOLDER = "[DISCOUNT_VALUE]"
    }
}
