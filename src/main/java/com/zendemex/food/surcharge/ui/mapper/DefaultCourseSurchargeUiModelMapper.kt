/*
 * Turns the four kinds of course surcharge info into price badge models, each showing either a
 * localised plus-prefixed amount or a per-serving string. Course and browse-tile prices add the
 * course's own unit amount to the per-serving cost of the selected pairing add-ons, which
 * selectedPairingSurcharge computes. Variations use the course charge alone, and pairings use the
 * add-ons alone. Charges that are not CourseCharge.Charge read as zero through the private
 * extension properties, so they never show a discount.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider

internal class DefaultCourseSurchargeUiModelMapper(
    private val stringProvider: StringProvider,
) : CourseSurchargeUiModelMapper {

    /**
     * Non-Charge subtypes count as 0. hasDiscount treats a non-zero baseUnitAmount as the
     * before-discount price being present.
     */
    private val CourseCharge.baseUnitAmount: Int
        get() = (this as? CourseCharge.Charge)?.baseUnitAmount ?: 0
    private val CourseCharge.hasDiscount: Boolean
        get() = this is CourseCharge.Charge && baseUnitAmount != 0
    private val CourseCharge.unitAmount: Int
        get() = (this as? CourseCharge.Charge)?.unitAmount ?: 0

    override fun apply(info: SurchargeInfo): SurchargeUiModel {
        return when (info) {
            is SurchargeInfo.Course -> getCourseSurchargeUiModel(info)
            is SurchargeInfo.BrowseTileCourse -> getBrowseTileCourseSurchargeUiModel(info)
            is SurchargeInfo.CourseVariation -> getVariationSurchargeUiModel(info)
            is SurchargeInfo.Pairing -> getPairingSurchargeUiModel(info)
        }
    }

    private fun getCourseSurchargeUiModel(info: SurchargeInfo.Course): SurchargeUiModel {
        // A selected course shows only the combined per-serving price, while an unselected one
        // shows the promotional badge with a possible strike-through.
        return if (info.isCourseSelected) {
            info.getPricePerServingFormat()
        } else {
            info.getPricePromotionFormat()
        }
    }

    private fun getBrowseTileCourseSurchargeUiModel(input: SurchargeInfo.BrowseTileCourse): SurchargeUiModel {
        return with(input) {
            input.getPricePromotionFormat()
        }
    }

    private fun CourseCharge.getPricePerServingFormat(pairingSurcharge: Int, country: Country): SurchargeUiModel {
        val price = pairingSurcharge + unitAmount
        return if (price == 0) {
            SurchargeUiModel.EMPTY
        } else {
            SurchargeUiModel(
                price = price.toPricePerServing(country)
            )
        }
    }

    private fun getVariationSurchargeUiModel(info: SurchargeInfo.CourseVariation): SurchargeUiModel {
        val variationPrice = info.courseCharge.unitAmount
        // A zero unit amount still shows when a discount exists, so a free variation keeps its
        // struck-out before-discount price.
        return if (variationPrice == 0 && !info.courseCharge.hasDiscount) {
            SurchargeUiModel.EMPTY
        } else {
            SurchargeUiModel(
                price = variationPrice.format(info.country),
                priceBeforeDiscount = priceBeforeDiscount(info),
                additionalText = stringProvider.getString(MENU_PRICE_BADGE_SUFFIX),
                isPricePromotionEnabled = true,
            )
        }
    }

    private fun priceBeforeDiscount(info: SurchargeInfo.CourseVariation): String {
        return if (info.courseCharge.hasDiscount) {
            info.courseCharge.baseUnitAmount.format(info.country)
        } else {
            ""
        }
    }

    private fun CourseCharge.getPricePromotionFormat(
        pairingPrice: Int,
        pairingPriceBeforeDiscount: Int,
        country: Country,
    ): SurchargeUiModel {
        val price = pairingPrice + unitAmount
        return if (price == 0 && !this.hasDiscount) {
            SurchargeUiModel.EMPTY
        } else {
            SurchargeUiModel(
                price = price.format(country),
                priceBeforeDiscount = getPriceBeforeDiscount(
                    pairingPriceBeforeDiscount,
                    pairingPrice,
                    country,
                ),
                additionalText = stringProvider.getString(MENU_PRICE_BADGE_SUFFIX),
                isPricePromotionEnabled = true,
            )
        }
    }

    private fun CourseCharge.getPriceBeforeDiscount(
        pairingPriceBeforeDiscount: Int,
        pairingPrice: Int,
        country: Country
    ): String {
        // The first non-zero pairing amount is added to the course base. Pairing before-discount
        // 300 with base 500 gives 800; if that is 0, pairing price 200 gives 700; if both are 0,
        // the result is 500. A discount on the pairings alone never produces a strike-through
        // here, because hasDiscount is checked first.
        return when {
            !hasDiscount -> ""
            pairingPriceBeforeDiscount > 0 -> (pairingPriceBeforeDiscount + baseUnitAmount).format(country)
            pairingPrice > 0 -> (pairingPrice + baseUnitAmount).format(country)
            baseUnitAmount > 0 -> baseUnitAmount.format(country)
            else -> ""
        }
    }

    private fun priceBeforeDiscount(
        info: SurchargeInfo.Pairing,
        priceBeforeDiscount: Int,
    ): String {
        return if (priceBeforeDiscount != 0) {
            priceBeforeDiscount.format(info.country)
        } else {
            ""
        }
    }

    private fun getPairingSurchargeUiModel(info: SurchargeInfo.Pairing): SurchargeUiModel {
        val (price, priceBeforeDiscount) = selectedPairingSurcharge(info.modularAddons, info.numberOfPeople)
        return if (price == 0 && priceBeforeDiscount == 0) {
            SurchargeUiModel.EMPTY
        } else {
            SurchargeUiModel(
                price = price.format(info.country),
                priceBeforeDiscount = priceBeforeDiscount(info, priceBeforeDiscount),
                additionalText = stringProvider.getString(MENU_PRICE_BADGE_SUFFIX),
                isPricePromotionEnabled = true,
            )
        }
    }

    private fun SurchargeInfo.Course.getPricePerServingFormat(): SurchargeUiModel {
        // Only the first component, the discounted per-serving pairing price, is used, since the
        // per-serving layout has no strike-through.
        val (pairingPerServing) = selectedPairingSurcharge(modularAddons, numberOfPeople)
        return courseCharge.getPricePerServingFormat(pairingPerServing, country)
    }

    /**
     * Reads only fields common to every SurchargeInfo variant, so Course and BrowseTileCourse
     * share it.
     */
    private fun SurchargeInfo.getPricePromotionFormat(): SurchargeUiModel {
        val (pairingPrice, pairingPriceBeforeDiscount) = selectedPairingSurcharge(
            modularAddons = modularAddons,
            numberOfPeople = numberOfPeople
        )
        return courseCharge.getPricePromotionFormat(pairingPrice, pairingPriceBeforeDiscount, country)
    }

    // Per-serving price and price before discount of the selected add-ons.
    private fun selectedPairingSurcharge(modularAddons: List<ModularAddon>?, numberOfPeople: Int) =
        when {
            modularAddons.isNullOrEmpty() -> 0 to 0
            // A non-empty list with nothing selected also gives 0 to 0. The sums use integer
            // division: totals 1000 and 499 for 2 people give 1499 / 2 = 749. numberOfPeople must
            // not be 0, or the division throws ArithmeticException.
            modularAddons.any { it.isSelected } -> {
                val quantityOptions = modularAddons.getSelectedQuantityOptions(numberOfPeople)
                val total = quantityOptions.sumOf { it.totalPrice } / numberOfPeople
                val baseTotal = quantityOptions.sumOf { it.baseTotalPrice } / numberOfPeople

                total to baseTotal
            }

            else -> 0 to 0
        }

    private fun List<ModularAddon>.getSelectedQuantityOptions(numberOfPeople: Int): List<QuantityOption> {
        // Each selected add-on contributes its quantity option for exactly numberOfPeople, or else
        // its first option. first() throws on an add-on that has no options.
        return filter { it.isSelected }
            .map { modularAddon ->
                modularAddon.addon.quantityOptions.find {
                    it.people == numberOfPeople
                } ?: modularAddon.addon.quantityOptions.first()
            }
    }

    private fun Int.toPricePerServing(country: Country): String {
        // The formatted amount is passed as the argument of the localised per-serving template.
        return (stringProvider.getString("menuAddOns.price.per.serving", country.formatPrice(this, false)))
    }

    private fun Int.format(country: Country): String {
        // Puts the localised plus sign directly before the formatted amount, with no separator.
        return stringProvider.getString(MENU_PLUS_PRICE) + country.formatPrice(this, false)
    }

    /**
     * String resource keys resolved through stringProvider; the badge suffix is shared by every
     * promotional model built here.
     */
    private companion object {
        private const val MENU_PRICE_BADGE_SUFFIX = "menu.price.promotion.per.serving"
        private const val MENU_PLUS_PRICE = "menu.price.promotion.plus.sign"
    }
}
