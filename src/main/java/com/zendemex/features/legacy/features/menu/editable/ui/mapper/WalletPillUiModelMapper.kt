/*
 * Turns a customer's wallet benefits into the single line of text shown in the wallet pill.
 * toUiModel wraps its input and calls apply, which builds a title from the delivery status plus up
 * to four benefit texts from localized strings. It fills each {{discount}} placeholder with a
 * percentage or a money amount formatted for the country. Missing or disabled benefits become
 * empty strings, which are dropped before the rest are joined with " | " after the title.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.customerwallet.model.Benefit
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.CustomerWalletPillInfo
import com.zendemex.domain.customerwallet.model.FreeAddOn
import com.zendemex.domain.customerwallet.model.MealDiscount
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.features.customerwallet.api.WalletPillMapper
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.domain.customerwallet.model.WalletPillInfo
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.model.UiModel

class WalletPillUiModelMapper(
    private val stringProvider: StringProvider
) : WalletPillMapper<CustomerWalletPillInfo.Default> {

    /**
     * Repackages the pill info and country from the Default input so both entry points share
     * apply.
     */
    override fun toUiModel(input: CustomerWalletPillInfo.Default): UiModel = apply(
        WalletPillInfo(
            pillInfo = input.pillInfo,
            country = input.country
        )
    )

    fun apply(walletPillInfo: WalletPillInfo): WalletPillUiModel {
        val pillInfo = walletPillInfo.pillInfo
        // A Paused delivery status selects the skipped-week title; any other status selects the
        // regular title.
        val title = getTitle(isDeliveryPaused = pillInfo.deliveryStatus.isDeliveryPaused())
        val marketOffer = getMarketItemsText(pillInfo.addonBenefit, walletPillInfo.country)
        val discount = getMealDescription(pillInfo.mealDiscount, walletPillInfo.country)
        val freeAddOn = getFreeAddOnText(pillInfo.freeAddOn)
        val premiumOffer = getPremiumMealsText(pillInfo.premiumMeal, walletPillInfo.country)
        // Null benefit texts become empty strings here so that getDescription can filter them out.
        return WalletPillUiModel(
            message = getDetailText(
                title = title,
                discountDescription = discount ?: "",
                addonDescription = marketOffer ?: "",
                freeAddOnDescription = freeAddOn,
                premiumOfferDescription = premiumOffer ?: ""
            )
        )
    }

    /**
     * Null when there is no add-on benefit; otherwise the budget value and its type become a
     * discount string inside the market-offer text.
     */
    private fun getMarketItemsText(benefit: Benefit?, country: Country): String? {
        return benefit?.let {
            getMarketItems(
                it.budget.value.getDiscountAmount(
                    discountType = DiscountType.from(it.budget.type),
                    country = country
                )
            )
        }
    }

    /**
     * Same steps as the market-offer text, but applied to the premium-meal benefit with its own
     * localized string.
     */
    private fun getPremiumMealsText(benefit: Benefit?, country: Country): String? {
        return benefit?.let {
            getPremiumMeals(
                it.budget.value.getDiscountAmount(
                    discountType = DiscountType.from(it.budget.type),
                    country = country
                )
            )
        }
    }

    private fun DeliveryStatus.isDeliveryPaused(): Boolean {
        return this is DeliveryStatus.Paused
    }

    private fun getDetailText(
        title: String,
        discountDescription: String,
        addonDescription: String,
        freeAddOnDescription: String,
        premiumOfferDescription: String
    ): String {
        // If every benefit text is empty, the message is just the title followed by one space.
        return "$title ${getDescription(
            discountDescription,
            addonDescription,
            freeAddOnDescription,
            premiumOfferDescription
        )}"
    }

    private fun getDescription(
        discountDescription: String,
        addonDescription: String,
        freeAddOnDescription: String,
        premiumOfferDescription: String
    ): String {
        // The output order differs from the parameter order: discount, free add-on, market offer,
        // premium. For example, "A", "", "B", "" gives "A | B".
        return listOf(discountDescription, freeAddOnDescription, addonDescription, premiumOfferDescription)
            .filter { it.isNotEmpty() }
            .joinToString(" | ")
    }

    private fun getMealDescription(mealDiscount: MealDiscount?, country: Country): String? {
        return mealDiscount?.let {
            // The discount is formatted once and then reused by whichever branch the target
            // selects.
            val discount = it.discountValue.getDiscountAmount(it.discountType, country)
            when (it.discountTarget) {
                // For BOTH, the two parts are joined with the same " | " separator, so they read
                // as two separate entries in the final message.
                DiscountTarget.BOTH -> "${getMeals(discount)} | ${getFreeShipping(it.benefitSource)}"
                DiscountTarget.PRODUCT -> getMeals(discount)
                DiscountTarget.SHIPPING -> getFreeShipping(it.benefitSource)
            }
        }
    }

    private fun getMeals(discount: String): String {
        // If the localized string lacks the {{discount}} placeholder, replace leaves it unchanged.
        return stringProvider.getString(WALLET_PILL_DISCOUNT_PRODUCT)
            .replace("{{discount}}", discount)
    }

    private fun getFreeShipping(benefitSource: BenefitSource): String {
        // Amazon Prime-sourced shipping uses its own localized text; the default source uses the
        // generic free-shipping text.
        return when (benefitSource) {
            BenefitSource.DEFAULT -> stringProvider.getString(WALLET_PILL_FREE_SHIPPING)
            BenefitSource.AMAZON_PRIME -> stringProvider.getString(WALLET_PILL_FREE_SHIPPING_AMAZON_PRIME)
        }
    }

    private fun getTitle(isDeliveryPaused: Boolean) =
        if (isDeliveryPaused) {
            stringProvider.getString(WALLET_PILL_SKIPPED_WEEK_TITLE)
        } else {
            stringProvider.getString(WALLET_PILL_TITLE)
        }

    private fun getMarketItems(price: String): String {
        return stringProvider.getString(WALLET_PILL_DISCOUNT_MARKET_OFFER).replace("{{discount}}", price)
    }

    private fun getPremiumMeals(price: String): String {
        return stringProvider.getString(WALLET_PILL_DISCOUNT_PREMIUM_OFFER).replace("{{discount}}", price)
    }

    /**
     * For a value of 1500f, both percent types give 15.0 and then "15%" ("%.0f" rounds 12.5 up to
     * "13"); FIXED passes 15.0 to the country's money formatter instead.
     */
    private fun Float.getDiscountAmount(discountType: DiscountType, country: Country): String {
        return when (discountType) {
            DiscountType.PERCENTAGE,
            DiscountType.PERCENT -> "%.0f%%".format(getDiscountValue())
            DiscountType.FIXED -> country.formatMoney(getDiscountValue(), true)
        }
    }

    private fun getFreeAddOnText(freeAddOn: FreeAddOn): String {
        // The for-life check comes first, because an enabled add-on matches both branches; a
        // disabled one yields "", which getDescription drops.
        return if (freeAddOn.enabled && freeAddOn.isForLife) {
            stringProvider.getString(WALLET_PILL_FREE_ADD_ON)
        } else if (freeAddOn.enabled) {
            stringProvider.getString(WALLET_PILL_FREE_ADD_ON_MWD)
        } else {
            ""
        }
    }

    // Amounts arrive in hundredths
    private fun Float.getDiscountValue(): Float {
        // For example, 1500f becomes 15.0 and 250f becomes 2.5.
        return this / 100f
    }

    /**
     * Keys for localized strings looked up through StringProvider.
     */
    private companion object {
        const val WALLET_PILL_TITLE = "wallet.pill.discounts.title"
        const val WALLET_PILL_SKIPPED_WEEK_TITLE = "wallet.pill.skipped-week.title"
        const val WALLET_PILL_DISCOUNT_PRODUCT = "wallet.pill.discounts.meals"
        const val WALLET_PILL_FREE_SHIPPING = "wallet.pill.freeshipping"
        const val WALLET_PILL_FREE_SHIPPING_AMAZON_PRIME = "wallet.pill.discounts.amazonPrimeShipping"
        const val WALLET_PILL_DISCOUNT_MARKET_OFFER = "wallet.pill.discounts.marketOffers"
        const val WALLET_PILL_DISCOUNT_PREMIUM_OFFER = "wallet.pill.discounts.premiumOffers"
        const val WALLET_PILL_FREE_ADD_ON = "wallet.pill.free-addon"
        const val WALLET_PILL_FREE_ADD_ON_MWD = "wallet.pill.free-addon-mwd"
    }
}
