/*
 * Turns a benefit's type, source, index and multi-week count into the header image and text of the
 * discount details screen. apply branches three times on the same pair: the header image, the
 * details bullets and the applicability bullets. Each of the three checks the source first, and
 * only the DEFAULT source goes on to a per-type choice; AMAZON_PRIME ignores the type. Every
 * string comes from the StringProvider by key.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.landing.ui.model.DiscountDetailsUiModel
import com.zendemex.localisation.StringProvider

class DiscountDetailsUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * discountIndex is passed through unchanged. multiWeekBenefitCount matters only when the
     * source is DEFAULT and the type is FREE_ADDON.
     */
    internal fun apply(params: Params): DiscountDetailsUiModel =
        DiscountDetailsUiModel(
            title = stringProvider.getString("wallet.discount-details.toolbar.title"),
            image = getHeaderImage(
                benefitSource = params.benefitSource,
                benefitType = params.benefitType,
            ),
            discountIndex = params.discountIndex,
            detailsTitle = stringProvider.getString("wallet.discount-details.title"),
            details = getDetails(
                benefitSource = params.benefitSource,
                benefitType = params.benefitType,
                multiWeekBenefitCount = params.multiWeekBenefitCount,
            ),
            applicabilityTitle = stringProvider.getString("wallet.discount-details.applicability"),
            applicability = getHowItWorks(
                benefitSource = params.benefitSource,
                benefitType = params.benefitType,
            )
        )

    private fun getHeaderImage(
        benefitSource: BenefitSource,
        benefitType: BenefitType,
    ): Int {
        // This when over BenefitSource has no else branch. A new source value therefore stops
        // compilation here, in getDetails and in getHowItWorks until each handles it.
        return when (benefitSource) {
            BenefitSource.DEFAULT -> getBenefitHeaderImageByType(benefitType)
            BenefitSource.AMAZON_PRIME -> R.drawable.amazon_prime_free_shipping_item_details_header
        }
    }

    /**
     * Returns a drawable resource id. FREE_ADDON and PERMANENT_FREE_ADDON share one header, and
     * any type not listed gets the generic discount header.
     */
    private fun getBenefitHeaderImageByType(benefitType: BenefitType): Int {
        return when (benefitType) {
            BenefitType.EXTRAS_DISCOUNT -> R.drawable.market_item_details_header
            BenefitType.PREMIUM_MEAL -> R.drawable.premium_meals_item_details_header
            BenefitType.FREE_ADDON,
            BenefitType.PERMANENT_FREE_ADDON -> R.drawable.free_addon_details_header
            else -> R.drawable.discount_details_header
        }
    }

    private fun getDetails(
        benefitSource: BenefitSource,
        benefitType: BenefitType,
        multiWeekBenefitCount: Int,
    ): List<String> {
        return when (benefitSource) {
            BenefitSource.DEFAULT -> getDetailsByType(benefitType, multiWeekBenefitCount)
            BenefitSource.AMAZON_PRIME -> listOf(
                stringProvider.getString("wallet.discount-details.amazonPrimeFreeShipping.applicability"),
                stringProvider.getString("wallet.discount-details.amazonPrimeFreeShipping.order-application"),
            )
        }
    }

    /**
     * Each branch returns a fixed list of localised bullets: three for most types, four for
     * FREE_ADDON. The else branch gives three generic bullets for every type not named here.
     */
    private fun getDetailsByType(benefitType: BenefitType, multiWeekBenefitCount: Int): List<String> = when (benefitType) {
        BenefitType.EXTRAS_DISCOUNT -> listOf(
            stringProvider.getString("wallet.discount-details.amount"),
            stringProvider.getString("wallet.discount-details.automatically-applied.market-items"),
            stringProvider.getString("wallet.discount-details.shop"),
        )

        BenefitType.PREMIUM_MEAL -> listOf(
            stringProvider.getString("wallet.discount-details.premium.applicability"),
            stringProvider.getString("wallet.discount-details.premium.order-application"),
            stringProvider.getString("wallet.discount-details.premium.where-to-select"),
        )

        // Only the first bullet has its "{{count}}" placeholder filled; a count of 4 turns
        // "{{count}}" into "4". If the localised text lacks the placeholder, replace leaves it
        // unchanged.
        BenefitType.FREE_ADDON -> listOf(
            stringProvider.getString("wallet.discount-details.welcome-gift.free-addon-multiWeek")
                .replace("{{count}}", multiWeekBenefitCount.toString()),
            stringProvider.getString("wallet.discount-details.category.free-addon-multiWeek"),
            stringProvider.getString("wallet.discount-details.cost-deduction.free-addon-multiWeek"),
            stringProvider.getString("wallet.discount-details.how-to-combine.free-addon-multiWeek"),
        )

        BenefitType.PERMANENT_FREE_ADDON -> listOf(
            stringProvider.getString("wallet.discount-details.amount.free-addon"),
            stringProvider.getString("wallet.discount-details.automatically-applied.free-addon"),
            stringProvider.getString("wallet.discount-details.eligibility.free-addon"),
        )
        else -> listOf(
            stringProvider.getString("wallet.discount-details.automatically-applied"),
            stringProvider.getString("wallet.discount-details.save-money"),
            stringProvider.getString("wallet.discount-details.paused"),
        )
    }

    /**
     * Builds the list shown under applicabilityTitle, using the same source-then-type split as
     * getDetails, with two entries in each branch.
     */
    private fun getHowItWorks(benefitSource: BenefitSource, benefitType: BenefitType): List<String> {
        return when (benefitSource) {
            BenefitSource.DEFAULT -> getHowItWorksByType(benefitType)
            BenefitSource.AMAZON_PRIME -> listOf(
                stringProvider.getString("wallet.discount-details.amazonPrimeFreeShipping.applicable-products"),
                stringProvider.getString("wallet.discount-details.amazonPrimeFreeShipping.combinability"),
            )
        }
    }

    /**
     * Every branch returns exactly two strings, so the return type is inferred as List<String>.
     */
    private fun getHowItWorksByType(benefitType: BenefitType) = when (benefitType) {
        BenefitType.EXTRAS_DISCOUNT -> listOf(
            stringProvider.getString("wallet.discount-details.applicable.market-items"),
            stringProvider.getString("wallet.discount-details.combine.meals")
        )
        BenefitType.PREMIUM_MEAL -> listOf(
            stringProvider.getString("wallet.discount-details.premium.applicable-products"),
            stringProvider.getString("wallet.discount-details.premium.combinability"),
        )

        BenefitType.FREE_ADDON -> listOf(
            stringProvider.getString("wallet.discount-details.applicable.free-addon-multiweek"),
            stringProvider.getString("wallet.discount-details.combinable.free-addon-multiweek"),
        )

        BenefitType.PERMANENT_FREE_ADDON -> listOf(
            stringProvider.getString("wallet.discount-details.applicable.free-addon"),
            stringProvider.getString("wallet.discount-details.combine.shipping-meals-market-items"),
        )
        else -> listOf(
            stringProvider.getString("wallet.discount-details.applicable.meals"),
            stringProvider.getString("wallet.discount-details.combine.market-items")
        )
    }

    /**
     * Input for apply. benefitType has no effect when benefitSource is AMAZON_PRIME.
     */
    data class Params(
        val benefitType: BenefitType,
        val benefitSource: BenefitSource,
        val discountIndex: Int,
        val multiWeekBenefitCount: Int,
    )
}
