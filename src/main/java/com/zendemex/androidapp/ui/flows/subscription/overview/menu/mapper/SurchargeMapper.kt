/*
 * Builds SurchargeModel price texts for meals, add-ons and modularity add-ons by formatting
 * integer amounts for the country that ConfigurationRepository reports. The add-on overloads of
 * mapSurcharge pass their differing models' fields to mapSurchargeForAddon. That method splits on
 * the "lunch" group type, which gets a per-serving text, while other types get the price of the
 * quantity option shown. Course charges show the charge label, or the formatted total when the
 * label is blank. mapTotalSurcharge adds a course's unit surcharge to a modularity add-on's
 * per-serving price.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.SurchargeModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.NewCourseCharge
import com.zendemex.domain.menu.repository.model.QuantityOption
import com.zendemex.i18n.StringProvider
import kotlin.math.max

class SurchargeMapper(
    private val configurationRepository: ConfigurationRepository,
    private val stringProvider: StringProvider
) {

    /**
     * Read from the repository on every access rather than stored.
     */
    private val country: Country
        get() = configurationRepository.country

    fun mapSurcharge(addon: AddonUiModel.AddonRecipe): SurchargeModel =
        mapSurchargeForAddon(
            addon.groupType,
            addon.selectedQuantity,
            addon.defaultQuantity,
            addon.quantityOptions,
            addon.originalPrice
        )

    /**
     * Only NewCourseCharge.Charge yields a price; any other charge type gives
     * SurchargeModel.EMPTY.
     */
    fun mapSurcharge(newCourse: Course): SurchargeModel {
        val newCourseCharge = newCourse.charge
        return when (newCourseCharge) {
            is NewCourseCharge.Charge -> mapSurchargeFromMeal(newCourseCharge.label, newCourseCharge.totalAmount)
            else -> SurchargeModel.EMPTY
        }
    }

    fun mapSurcharge(charge: NewCourseCharge): SurchargeModel {
        return when (charge) {
            is NewCourseCharge.Charge -> mapSurchargeFromMeal(charge.label, charge.totalAmount)
            else -> SurchargeModel.EMPTY
        }
    }

    /**
     * With the default 0, no original price is shown: getSurchargeForQuantity leaves it empty, and
     * the lunch path returns an empty original surcharge.
     */
    fun mapSurcharge(addon: Addon, originalAddonPrice: Int = 0): SurchargeModel =
        mapSurchargeForAddon(
            addon.type,
            addon.quantityChosen,
            addon.defaultQuantity,
            addon.quantityOptions,
            originalAddonPrice
        )

    fun mapSurcharge(addon: AddOnEditableMenuInfo): SurchargeModel =
        mapSurchargeForAddon(
            addon.groupType,
            addon.quantityChosen,
            addon.defaultQuantity,
            addon.quantityOptions,
            addon.originalPrice
        )

    /**
     * The per-serving price is integer-divided before the /100f, e.g. an option totalling 1200 for
     * 4 people gives 300, formatted as 3.00 and inserted into the per-serving string.
     */
    fun mapModularityAddonSurcharge(addon: Addon, numberOfPeople: Int): SurchargeModel {
        return getModularityAddonPricePerServing(addon, numberOfPeople)
            .let { price -> country.formatMoney(price / 100f, decimalNeeded = true) }
            .let { price -> SurchargeModel(stringProvider.getString("menuAddOns.price.per.serving", price)) }
    }

    /**
     * Example: unitAmount 250 plus an add-on option of 1200 for 4 people (300) sums to 550 and is
     * shown as 5.50 per serving; without an add-on, or when disabled, the course's total charge is
     * shown instead.
     */
    fun mapTotalSurcharge(course: Course, people: Int, modularityAddonEnabled: Boolean): SurchargeModel {
        val modularAddon = course.modularAddon
        if (modularAddon != null && modularityAddonEnabled) {
            val charge = course.charge
            val mealSurcharge = if (charge is NewCourseCharge.Charge) charge.unitAmount else 0
            val sum = mealSurcharge + getModularityAddonPricePerServing(modularAddon.addon, people)
            val price = formatPrice(sum)
            return SurchargeModel(stringProvider.getString("menuAddOns.price.per.serving", price))
        }
        return mapSurcharge(course)
    }

    private fun mapSurchargeFromMeal(label: String, unitAmount: Int): SurchargeModel {
        val extraCost = getCourseExtraCost(label, unitAmount)
        return SurchargeModel(extraCost)
    }

    private fun mapSurchargeForAddon(
        groupType: String,
        quantityChosen: Int,
        defaultQuantity: Int,
        quantityOptions: List<QuantityOption>,
        originalAddonPrice: Int
    ): SurchargeModel {
        // The lunch branch ignores defaultQuantity; other types fall back to it when nothing is
        // chosen.
        return if (groupType == GROUP_TYPE_LUNCH) {
            getSurchargeForLunchGroupType(quantityChosen, quantityOptions, originalAddonPrice)
        } else {
            getQuantityOption(quantityOptions, quantityChosen, defaultQuantity)
                ?.let { getSurchargeForQuantity(it.totalPrice, originalAddonPrice) }
                ?: SurchargeModel.EMPTY
        }
    }

    fun getQuantitiesToSurchargesModelMap(
        groupType: String,
        quantity: Int,
        quantityOptions: List<QuantityOption>
    ): Map<Int, SurchargeModel> {
        // Keys are option quantities, and a duplicate quantity keeps the last option. In the lunch
        // branch every key gets the same surcharge, computed from the passed quantity rather than
        // the option's. Original price 0 means no original text.
        return quantityOptions.associate { option ->
            if (groupType == GROUP_TYPE_LUNCH) {
                option.quantity to getSurchargeForLunchGroupType(quantity, quantityOptions, 0)
            } else {
                option.quantity to getSurchargeForQuantity(option.totalPrice, 0)
            }
        }
    }

    private fun getCourseExtraCost(label: String, unitAmount: Int): String {
        // isBlank treats an empty or whitespace-only label as absent.
        return if (label.isBlank()) formatPrice(unitAmount) else label
    }

    private fun getQuantityOption(quantityOptions: List<QuantityOption>, quantityChosen: Int, quantityDefault: Int): QuantityOption? {
        val quantityToBeShown = getQuantityToBeShown(quantityChosen, quantityDefault)
        return quantityOptions.firstOrNull { it.quantity == quantityToBeShown }
    }

    private fun getSurchargeForQuantity(totalPrice: Int, originalAddonPrice: Int): SurchargeModel {
        // An original price of 0 means no original price, shown as an empty string.
        val addOnPrice = if (originalAddonPrice == 0) "" else formatPrice(originalAddonPrice)
        return SurchargeModel(formatPrice(totalPrice), addOnPrice)
    }

    private fun getSurchargeForLunchGroupType(
        quantityChosen: Int,
        quantityOptions: List<QuantityOption>,
        originalPrice: Int
    ): SurchargeModel {
        val formattedPrice = formatForAddonLunch(quantityChosen, quantityOptions, country)
        return SurchargeModel(
            surcharge = stringProvider.getString("menuAddOns.price.per.serving", formattedPrice),
            originalSurcharge = getOriginalExtraCostForAddonLunch(originalPrice, country)
        )
    }

    private fun formatForAddonLunch(quantityChosen: Int, quantityOptions: List<QuantityOption>, country: Country): String {
        val quantity = max(1, quantityChosen)
        // first throws NoSuchElementException when no option matches the quantity, which is at
        // least 1 after max.
        val totalForQuantity = quantityOptions.first { it.quantity == quantity }.totalPrice
        // Divides the total by 100, then by the quantity, then by 2; e.g. 2000 for quantity 2
        // gives 5.00.
        val result = totalForQuantity / 100F / quantity / 2
        return country.formatMoney(result, decimalNeeded = true)
    }

    private fun getOriginalExtraCostForAddonLunch(originalPrice: Int, country: Country): String {
        return if (originalPrice == 0) {
            ""
        } else {
            // Halved the same way as formatForAddonLunch, but without dividing by a quantity.
            val price = country.formatMoney(originalPrice / 100F / 2, decimalNeeded = true)
            stringProvider.getString("menuAddOns.price.per.serving", price)
        }
    }

    private fun getModularityAddonPricePerServing(addon: Addon, people: Int): Int {
        // Falls back to the first option when none matches the head count; first throws if the
        // list is empty.
        val quantityOption = addon.quantityOptions
            .firstOrNull { it.people == people } ?: addon.quantityOptions.first()

        // Integer division truncates, e.g. 1000 for 3 people gives 333.
        return quantityOption.totalPrice.div(people)
    }

    /**
     * Divides by 100 before formatting with decimals, e.g. 1250 becomes 12.50.
     */
    private fun formatPrice(price: Int): String = country.formatMoney(price / 100F, decimalNeeded = true)

    /**
     * Chosen 0 and default 0 gives 1; chosen 0 and default 2 gives 2; chosen 3 gives 3 whatever
     * the default.
     */
    private fun getQuantityToBeShown(quantityChosen: Int, quantityDefault: Int): Int {
        return when {
            quantityChosen == 0 && quantityDefault == 0 -> 1
            quantityChosen == 0 -> quantityDefault
            else -> quantityChosen
        }
    }

    companion object {
        private const val GROUP_TYPE_LUNCH = "lunch"
    }
}
