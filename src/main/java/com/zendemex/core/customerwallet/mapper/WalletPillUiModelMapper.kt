/*
 * Builds the single line of text shown in the wallet pill from a customer's pill info and country.
 * toUiModel wraps the input into a WalletPillInfo and hands it to apply, which picks a title from
 * the delivery status and then formats each benefit (meal discount, free add-on, market items,
 * premium meals) through localized templates from StringProvider. Amounts are divided by 100
 * before they are formatted as a percent or as money. A missing benefit becomes an empty string
 * and is dropped, so the title is followed only by the parts that are present, joined with " | ".
 */
package com.zendemex.core.customerwallet.mapper

import com.zendemex.core.customerwallet.api.mapper.WalletPillMapper
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.domain.customerwallet.model.FreeAddOn
import com.zendemex.domain.customerwallet.model.MealDiscount
import com.zendemex.domain.customerwallet.model.WalletPillInfo
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.model.UiModel

class WalletPillUiModelMapper(
    private val stringProvider: StringProvider,
) : WalletPillMapper<CustomerWalletPillInfo.Default> {

    /**
     * Keeps only the pill info and country from the Default wrapper, since apply needs nothing
     * else.
     */
    override fun toUiModel(input: CustomerWalletPillInfo.Default): UiModel {
        return apply(WalletPillInfo(input.pillInfo, input.country))
    }

    fun apply(walletPillInfo: WalletPillInfo): WalletPillUiModel {
        val pillInfo = walletPillInfo.pillInfo
        // A null status counts as not paused, because the extension matches only Paused.
        val title = getTitle(pillInfo.deliveryStatus.isDeliveryPaused())
        // Market items take their amount from the add-on benefit's budget; when there is no such
        // benefit, this part is empty.
        val marketItems = pillInfo.addonBenefit?.let {
            val discountType = DiscountType.from(it.budget.type)
            val discount = getDiscountAmount(it.budget.value, discountType, walletPillInfo.country)
            getMarketItems(discount)
        } ?: ""
        val mealDiscount = getMealDescription(pillInfo.mealDiscount, walletPillInfo.country) ?: ""
        // Unlike the other benefits this one is not nullable; a disabled add-on yields an empty
        // string.
        val freeAddOn = getFreeAddOnText(pillInfo.freeAddOn)
        val premiumMeal = pillInfo.premiumMeal?.let {
            val discountType = DiscountType.from(it.budget.type)
            val discount = getDiscountAmount(it.budget.value, discountType, walletPillInfo.country)
            getPremiumMeals(discount)
        } ?: ""
        val pillText = getDetailText(title, mealDiscount, marketItems, freeAddOn, premiumMeal)
        return WalletPillUiModel(pillText)
    }

    private fun DeliveryStatus?.isDeliveryPaused() = this is DeliveryStatus.Paused

    private fun getDetailText(
        title: String,
        mealDiscount: String,
        marketItems: String,
        freeAddOn: String,
        premiumMeal: String,
    ): String = "$title ${getDescription(mealDiscount, marketItems, freeAddOn, premiumMeal)}"

    /**
     * Output order is meal discount, free add-on, market items, then premium meals, whatever the
     * parameter order. If every part is empty the description is empty, and the pill text is the
     * title followed by one space.
     */
    private fun getDescription(
        mealDiscount: String,
        marketItems: String,
        freeAddOn: String,
        premiumMeal: String,
    ): String = listOf(mealDiscount, freeAddOn, marketItems, premiumMeal)
        .filter { it.isNotEmpty() }
        .joinToString(" | ")

    /**
     * Returns null when there is no meal discount, and apply turns that into an empty part.
     */
    private fun getMealDescription(mealDiscount: MealDiscount?, country: Country): String? =
        mealDiscount?.let {
            val meals = getDiscountAmount(it.discountValue, it.discountType, country)
            when (it.discountTarget) {
                // The combined text already contains the " | " separator, so it reads as two parts
                // in the final pill.
                DiscountTarget.BOTH -> "${getMeals(meals)} | ${getFreeShipping(it.benefitSource)}"
                DiscountTarget.PRODUCT -> getMeals(meals)
                DiscountTarget.SHIPPING -> getFreeShipping(it.benefitSource)
            }
        }

    /**
     * Each template holds a {{discount}} placeholder that is replaced with the formatted amount.
     */
    private fun getMeals(meals: String) = stringProvider.getString(KEY_WALLET_PILL_DISCOUNTS_MEALS)
        .replace("{{discount}}", meals)

    /**
     * Amazon Prime shipping uses its own string instead of the generic free shipping text.
     */
    private fun getFreeShipping(benefitSource: BenefitSource) = when (benefitSource) {
        BenefitSource.DEFAULT -> stringProvider.getString(KEY_WALLET_PILL_FREE_SHIPPING)
        BenefitSource.AMAZON_PRIME -> stringProvider.getString(KEY_WALLET_PILL_DISCOUNTS_AMAZON_PRIME_SHIPPING)
    }

    private fun getTitle(isDeliveryPaused: Boolean) = if (isDeliveryPaused) {
        stringProvider.getString(KEY_WALLET_PILL_SKIPPED_WEEK_TITLE)
    } else {
        stringProvider.getString(KEY_WALLET_PILL_DISCOUNTS_TITLE)
    }

    private fun getMarketItems(marketItems: String) =
        stringProvider.getString(KEY_WALLET_PILL_DISCOUNTS_MARKET_OFFERS)
            .replace("{{discount}}", marketItems)

    private fun getPremiumMeals(premiumMeals: String) =
        stringProvider.getString(KEY_WALLET_PILL_DISCOUNTS_PREMIUM_OFFERS)
            .replace("{{discount}}", premiumMeals)

    /**
     * Worked example: 1500 as PERCENTAGE becomes 15.0 and prints "15%"; 1250 becomes 12.5, and
     * %.0f rounds half up, so it prints "13%". FIXED passes the scaled value to the country's
     * money formatter.
     */
    private fun getDiscountAmount(discountAmount: Float, discountType: DiscountType, country: Country) =
        when (discountType) {
            DiscountType.PERCENTAGE, DiscountType.PERCENT -> String.format("%.0f%%", getDiscountValue(discountAmount))
            DiscountType.FIXED -> country.formatMoney(getDiscountValue(discountAmount), true)
        }

    /**
     * The lifetime text wins when both flags are set; either text requires enabled.
     */
    private fun getFreeAddOnText(freeAddon: FreeAddOn) =
        if (freeAddon.enabled && freeAddon.isForLife) {
            stringProvider.getString(KEY_WALLET_PILL_FREE_ADD_ON)
        } else if (freeAddon.enabled) {
            stringProvider.getString(KEY_WALLET_PILL_FREE_ADD_ON_MWD)
        } else {
            ""
        }

    /**
     * Divides by 100 before formatting, so 1500 becomes 15.0.
     */
    private fun getDiscountValue(discountAmount: Float) = discountAmount / 100

    /**
     * StringProvider keys for the titles and for each localized benefit template.
     */
    private companion object {
        const val KEY_WALLET_PILL_DISCOUNTS_MEALS = "wallet.pill.discounts.meals"
        const val KEY_WALLET_PILL_FREE_SHIPPING = "wallet.pill.freeshipping"
        const val KEY_WALLET_PILL_DISCOUNTS_AMAZON_PRIME_SHIPPING = "wallet.pill.discounts.amazonPrimeShipping"
        const val KEY_WALLET_PILL_SKIPPED_WEEK_TITLE = "wallet.pill.skipped-week.title"
        const val KEY_WALLET_PILL_DISCOUNTS_TITLE = "wallet.pill.discounts.title"
        const val KEY_WALLET_PILL_DISCOUNTS_MARKET_OFFERS = "wallet.pill.discounts.marketOffers"
        const val KEY_WALLET_PILL_DISCOUNTS_PREMIUM_OFFERS = "wallet.pill.discounts.premiumOffers"
        const val KEY_WALLET_PILL_FREE_ADD_ON = "wallet.pill.free-addon"
        const val KEY_WALLET_PILL_FREE_ADD_ON_MWD = "wallet.pill.free-addon-mwd"
    }
}
