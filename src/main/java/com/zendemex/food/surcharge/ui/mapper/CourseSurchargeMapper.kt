/*
 * Builds the per-serving surcharge text for a course. map adds the course charge to the
 * per-serving share of the selected modular add-ons. The course charge is its unit amount for
 * CourseCharge.Charge and 0 for any other kind. A total of 0 gives SurchargeUiModel.EMPTY. Any
 * other total is formatted with the country and put into the localized
 * "menuAddOns.price.per.serving" string.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider

class CourseSurchargeMapper(private val stringProvider: StringProvider) {

    fun map(info: SurchargeInfo): SurchargeUiModel = with(info) {
        val totalSurchargePerServing = getCourseCharge(courseCharge) + calculateModularAddonsSurchargePerServings(
            modulars = modularAddons,
            selectedNumberOfServing = numberOfPeople
        )
        if (totalSurchargePerServing == 0) {
            SurchargeUiModel.EMPTY
        } else {
            SurchargeUiModel(
                totalSurchargePerServing.toPricePerServing(
                    string = "menuAddOns.price.per.serving",
                    country = country
                )
            )
        }
    }

    private fun getCourseCharge(courseCharge: CourseCharge) =
        if (courseCharge is CourseCharge.Charge) {
            courseCharge.unitAmount
        } else {
            0
        }

    private fun calculateModularAddonsSurchargePerServings(
        modulars: List<ModularAddon>?,
        selectedNumberOfServing: Int
    ): Int {
        // The early returns skip the division below when nothing is selected.
        if (modulars.isNullOrEmpty()) return 0
        val hasSelectedModular = modulars.any { it.isSelected }
        if (hasSelectedModular.not()) return 0
        // Adds up each selected modular's totalPrice for the serving count, then divides by
        // servings as integers. For example, totals of 1000 and 500 for 4 people give 1500 / 4 =
        // 375, and any remainder is dropped. A serving count of 0 here would throw
        // ArithmeticException, and a selected modular with no quantity options would make first()
        // throw.
        return modulars
            .filter { it.isSelected }
            .fold(0) { acc, selectedModular ->
                acc + selectedModular
                    .addon
                    .quantityOptions
                    .let { options ->
                        // Falls back to the first option when none matches the number of servings
                        options.firstOrNull { it.people == selectedNumberOfServing } ?: options.first()
                    }
                    .totalPrice
            }
            .let { totalSurcharge ->
                totalSurcharge / selectedNumberOfServing
            }
    }

    private fun Int.toPricePerServing(
        string: String,
        country: Country
    ) = stringProvider.getString(string, country.formatPrice(this, false))

    companion object
}
