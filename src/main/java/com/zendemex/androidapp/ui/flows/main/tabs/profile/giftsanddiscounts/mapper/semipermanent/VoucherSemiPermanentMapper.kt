/*
 * Builds the display model for a semi-permanent voucher, whose discount comes from a list of box
 * rules. apply formats the box price with BoxPriceDiscountsFormatter, formats a headline discount
 * value that SemiPermanentDiscountValueMapper wraps in its sentence, and maps each box rule to a
 * DiscountedDeliveryUiModel. A rule's position in the list gives both its one-based label and
 * whether it counts as applied, by comparing its index with the shipped discounted box count from
 * Params.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.DiscountedDeliveryUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.BoxPriceDiscountsFormatter
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.VoucherUiModelMapper
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountSettings
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.i18n.StringProvider

class VoucherSemiPermanentMapper(
    private val stringProvider: StringProvider,
    private val boxPriceDiscountsFormatter: BoxPriceDiscountsFormatter,
    private val voucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val discountValueMapper: SemiPermanentDiscountValueMapper
) {

    fun apply(item: VoucherUiModelMapper.Params): VoucherUiModel.SemiPermanent {
        val boxPrice = boxPriceDiscountsFormatter.format(
            productPrice = item.productPrice,
            shippingPrice = item.shippingPrice,
            stringProvider = stringProvider,
            country = item.country
        )
        val discountSettings = item.voucher.discountSettings
        val formattedDiscountValue = formatDiscountValue(
            productPrice = item.productPrice,
            shippingPrice = item.shippingPrice,
            voucher = item.voucher,
            country = item.country
        )
        val discountValue = discountValueMapper.toDiscountValue(
            discountSettings = discountSettings,
            formattedDiscountValue = formattedDiscountValue
        )
        val voucherCode = stringProvider.getString("discounts.promoCode", item.voucher.voucherCode)
        val discountedDeliveries = mapToDiscountedDeliveryModel(
            country = item.country,
            settings = discountSettings,
            shippedDiscountedBoxes = item.shippedDiscountedBoxes
        )

        return VoucherUiModel.SemiPermanent(
            boxPrice = boxPrice,
            discountValue = discountValue,
            voucherCode = voucherCode,
            deliveries = discountedDeliveries
        )
    }

    /**
     * For FIXED the headline is the helper's computed amount for the current prices rather than a
     * rule value.
     */
    private fun formatDiscountValue(
        productPrice: Int,
        shippingPrice: Int,
        voucher: Voucher,
        country: Country
    ): String {
        return when (voucher.discountSettings.discountType) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> {
                // maxOf throws NoSuchElementException on an empty list, so percentage vouchers
                // need at least one box rule.
                val discountRules = voucher.discountSettings.discountRules
                // Shows the highest percentage among the box rules
                val discountValue = discountRules.maxOf { it.discountValue }
                // The maximum is divided by 100 before printing, so 2500 shows as "25%"; %.0f
                // rounds to a whole number.
                String.format("%.0f%%", discountValue / 100f)
            }
            DiscountType.FIXED -> {
                val prices = voucherDiscountHelper.calculate(
                    productPrice,
                    shippingPrice,
                    voucher.discountSettings
                )
                country.formatMoney(prices.discountAmount / 100f, true)
            }
            else -> ""
        }
    }

    private fun mapToDiscountedDeliveryModel(
        country: Country,
        settings: DiscountSettings,
        shippedDiscountedBoxes: Int
    ): List<DiscountedDeliveryUiModel> {
        // Yields one delivery per box rule, in discountRules order. The label is index + 1, so the
        // first rule is delivery 1. applied uses the same index < shippedDiscountedBoxes test as
        // getDeliveryState, so the flag and the state text agree.
        return settings.discountRules.mapIndexed { index, boxRule ->
            DiscountedDeliveryUiModel(
                updateTag = stringProvider.getString(
                    "discounts.semiPermanent.delivery.index",
                    index + 1
                ),
                updateValue = getDeliveryDiscountValue(boxRule, country, settings.discountType),
                updateState = getDeliveryState(index, shippedDiscountedBoxes),
                applied = index < shippedDiscountedBoxes
            )
        }
    }

    /**
     * The rule's target picks the text: PRODUCT shows the scaled value, BOTH adds " +", a line
     * break and the free-shipping text after it, and SHIPPING shows only the free-shipping text,
     * leaving the rule's value unused.
     */
    private fun getDeliveryDiscountValue(boxRule: BoxRule, country: Country, type: DiscountType): String {
        when (boxRule.applicableTo) {
            DiscountTarget.PRODUCT -> {
                return calculateDeliveryDiscountValue(type, boxRule, country)
            }

            DiscountTarget.BOTH -> {
                val value = calculateDeliveryDiscountValue(type, boxRule, country)
                val freeShipping = stringProvider.getString("discounts.freeShipping")
                return "$value +\n$freeShipping"
            }

            DiscountTarget.SHIPPING -> {
                return stringProvider.getString("discounts.freeShipping")
            }
        }
    }

    /**
     * The type comes from the voucher-wide settings, not from the rule, and both kinds divide the
     * rule value by 100: 1500 gives "15%" or formatMoney(15.0, true), which then fills the
     * delivery template.
     */
    private fun calculateDeliveryDiscountValue(type: DiscountType, boxRule: BoxRule, country: Country): String {
        val value = when (type) {
            DiscountType.PERCENT, DiscountType.PERCENTAGE -> String.format("%.0f%%", boxRule.discountValue / 100f)
            DiscountType.FIXED -> country.formatMoney(boxRule.discountValue / 100f, true)
        }
        return stringProvider.getString("discounts.semiPermanent.delivery.discountValue", value)
    }

    /**
     * Index is zero-based: with shippedDiscountedBoxes of 2, indexes 0 and 1 are applied and every
     * later one is upcoming; a count of zero marks all upcoming.
     */
    private fun getDeliveryState(index: Int, shippedDiscountedBoxes: Int): String {
        return if (index < shippedDiscountedBoxes) {
            stringProvider.getString("discounts.semiPermanent.delivery.applied")
        } else {
            stringProvider.getString("discounts.semiPermanent.delivery.upcoming")
        }
    }

    companion object
}
