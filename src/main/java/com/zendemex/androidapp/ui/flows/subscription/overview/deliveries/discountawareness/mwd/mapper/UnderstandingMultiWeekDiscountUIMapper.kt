/*
 * Turns each discount entry of a MultiWeekDiscount into the label and discount text that
 * MultiWeekDiscountUnderstandingView shows for one box. The first component of each pair becomes
 * an ordinal box label, and the second becomes a money amount whose calculation depends on the
 * discount type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.mapper

import android.icu.text.MessageFormat
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.customview.MultiWeekDiscountUnderstandingView
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.discount.model.MultiWeekDiscount
import com.zendemex.domain.voucher.repository.model.DiscountType
import com.zendemex.i18n.StringProvider
import java.util.Locale

class UnderstandingMultiWeekDiscountUIMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * The output matches discounts one to one and in order; an empty list gives an empty result.
     */
    fun apply(multiWeekDiscount: MultiWeekDiscount) =
        multiWeekDiscount.discounts.map {
            MultiWeekDiscountUnderstandingView.MultiWeekDiscountUIModel(
                getIndexLabel(it.first.toInt()),
                getDiscount(it.second.toFloat(), multiWeekDiscount)
            )
        }

    private fun getIndexLabel(index: Int): String {
        return stringProvider.getString(MULTI_WEEK_DISCOUNT_UNDERSTANDING_DESCRIPTION_BOX_NUMBER)
            .replace("[BOX_NUMBER]", getIndexOrdinal(index))
    }

    private fun getIndexOrdinal(index: Int) =
        MessageFormat("{0,ordinal}", Locale(configurationRepository.country.locale)).format(arrayOf(index))

    /**
     * The whole text is uppercased after replacement, the formatted amount included.
     */
    private fun getDiscount(amount: Float, discount: MultiWeekDiscount): String {
        return stringProvider.getString(MULTI_WEEK_DISCOUNT_UNDERSTANDING_DESCRIPTION_BOX_DISCOUNT)
            .replace("[DISCOUNT_VALUE]", calculateCRMDiscountValue(discount, amount))
            .uppercase()
    }

    /**
     * FIXED divides the amount by 100, so 1500 passes 15.0 to formatMoney; the percentage branches
     * pass mealsPrice divided by 100 as the rate.
     */
    private fun calculateCRMDiscountValue(discount: MultiWeekDiscount, amount: Float): String {
        return when (discount.discountType) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> {
                configurationRepository.country.formatMoney(
                    calculatePercentage(discount.mealsPrice.div(100), amount),
                    true
                )
            }
            DiscountType.FIXED -> {
                configurationRepository.country.formatMoney(amount.div(100), true)
            }
        }
    }

    /**
     * Both values are divided by 100 once more before multiplying: mealsPrice 5000 and amount 2000
     * give rate 50, then 0.5 times 20, which is 10.0.
     */
    private fun calculatePercentage(rate: Float, amount: Float): Float {
        return rate.div(100).times(amount.div(100))
    }

    companion object {
        private const val MULTI_WEEK_DISCOUNT_UNDERSTANDING_DESCRIPTION_BOX_NUMBER =
            "awareness-active-weeks.discount-drawer.mwd.box-number"
        private const val MULTI_WEEK_DISCOUNT_UNDERSTANDING_DESCRIPTION_BOX_DISCOUNT =
            "awareness-active-weeks.discount-drawer.mwd.box-discount"
    }
}
