/*
 * Assembles the discount drawer's content from a MultiWeekDiscount: a title, a shipping
 * description with span offsets, a call-to-action string, the per-box list from the injected
 * UnderstandingMultiWeekDiscountUIMapper, and the delivered count. Texts come from StringProvider
 * keys in the companion object, and bracketed placeholders are filled in by plain string
 * replacement. Money is formatted through the configured country, and ordinals use ICU
 * MessageFormat with that country's locale.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.mapper

import android.icu.text.MessageFormat
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.model.Description
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.model.UnderstandingMultiWeekDiscountUIModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.discount.model.MultiWeekDiscount
import com.zendemex.i18n.StringProvider
import java.util.Locale

class UnderstandingMultiWeekDiscountMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val understandingMultiWeekDiscountUIMapper: UnderstandingMultiWeekDiscountUIMapper
) {

    fun apply(multiWeekDiscount: MultiWeekDiscount): UnderstandingMultiWeekDiscountUIModel {
        val title = getTitle(multiWeekDiscount)
        val description = getDescription(multiWeekDiscount)
        val cta = stringProvider.getString(MULTI_WEEK_DISCOUNT_UNDERSTANDING_CTA)
        // This is amountOfDelivered, not the number of discount entries.
        val discountsCount = multiWeekDiscount.amountOfDelivered
        val multiWeekDiscountUI = understandingMultiWeekDiscountUIMapper.apply(multiWeekDiscount)

        return UnderstandingMultiWeekDiscountUIModel(
            title,
            description,
            cta,
            multiWeekDiscountUI,
            discountsCount
        )
    }

    /**
     * Once delivered boxes equal the number of discounted weeks, the last-title key is used and no
     * discount value is inserted; three entries with three delivered take that variant, while
     * three entries with one delivered fill in the value from index 1.
     */
    private fun getTitle(discount: MultiWeekDiscount): String {
        val deliveredBoxes = discount.amountOfDelivered

        val totalDiscountedWeeks = discount.discounts.size

        val titleResource = if (totalDiscountedWeeks == deliveredBoxes) {
            MULTI_WEEK_DISCOUNT_UNDERSTANDING_TITLE_LAST
        } else {
            MULTI_WEEK_DISCOUNT_UNDERSTANDING_TITLE
        }

        val title = stringProvider.getString(titleResource)
            .replace("[TOTAL_DISCOUNTED_WEEKS]", getTotalDiscountedWeeks(discount))
        return if (titleResource == MULTI_WEEK_DISCOUNT_UNDERSTANDING_TITLE_LAST) {
            title
        } else {
            title.replace("[DISCOUNT_VALUE]", getDiscountValue(discount))
        }
    }

    private fun getTotalDiscountedWeeks(discount: MultiWeekDiscount): String {
        return discount.discounts.size.toString()
    }

    private fun getDiscountValue(discount: MultiWeekDiscount): String {
        // Uses amountOfDelivered as an index into discounts, i.e. the entry for the next box; this
        // needs amountOfDelivered < discounts.size, otherwise the list access throws. Only the
        // non-last title variant calls this.
        val discountValue = discount.discounts[discount.amountOfDelivered].first.toInt()
        // The first component of that entry is truncated to Int and written as a locale ordinal,
        // so 3 gives "3rd" under an English locale.
        return MessageFormat("{0,ordinal}", Locale(configurationRepository.country.locale))
            .format(arrayOf(discountValue))
    }

    /**
     * The description stays empty when the original and discounted costs are equal as raw floats;
     * the formatted strings are not compared.
     */
    private fun getDescription(discount: MultiWeekDiscount): Description {
        val shippingCostOriginal = formatPrice(discount.shippingCostOriginal)
        val shippingCostDiscounted = formatPrice(discount.shippingCostDiscounted)

        val shippingCostIsFree = discount.shippingCostOriginal == discount.shippingCostDiscounted
        val description = if (shippingCostIsFree) {
            ""
        } else {
            stringProvider.getString(MULTI_WEEK_DISCOUNT_UNDERSTANDING_DESCRIPTION)
                .replace("[SHIPPING_PRICE]", shippingCostOriginal)
                .replace("[SHIPPING_DISCOUNT]", shippingCostDiscounted)
        }

        // indexOf finds the first occurrence of each formatted price in the final text; with an
        // empty description both starts are -1 and each end is -1 plus that price's length.
        val startPriceSpan = description.indexOf(shippingCostOriginal)
        val endPriceSpan = startPriceSpan + shippingCostOriginal.length

        val startDiscountSpan = description.indexOf(shippingCostDiscounted)
        val endDiscountSpan = startDiscountSpan + shippingCostDiscounted.length

        return Description(
            description,
            startPriceSpan,
            endPriceSpan,
            startDiscountSpan,
            endDiscountSpan
        )
    }

    /**
     * Exactly zero is shown as the uppercased free-shipping string instead of a money amount, so a
     * discounted cost of 0 puts that word into the description.
     */
    private fun formatPrice(price: Float): String {
        val isShippingPriceFree = price == 0f

        return if (isShippingPriceFree) {
            stringProvider.getString(MULTI_WEEK_DISCOUNT_SHIPPING_FREE).uppercase()
        } else {
            configurationRepository.country.formatMoney(price, true)
        }
    }

    companion object {
        private const val MULTI_WEEK_DISCOUNT_UNDERSTANDING_CTA = "awareness-active-weeks.discount-drawer.mwd.cta"
        private const val MULTI_WEEK_DISCOUNT_UNDERSTANDING_TITLE = "awareness-active-weeks.discount-drawer.mwd.title"
        private const val MULTI_WEEK_DISCOUNT_UNDERSTANDING_TITLE_LAST =
            "awareness-active-weeks.discount-drawer.mwd.title.last"
        private const val MULTI_WEEK_DISCOUNT_UNDERSTANDING_DESCRIPTION =
            "awareness-active-weeks.discount-drawer.mwd.subtitle"
        private const val MULTI_WEEK_DISCOUNT_SHIPPING_FREE = "awareness-active-weeks.discount-drawer.mwd.shipping.free"
    }
}
