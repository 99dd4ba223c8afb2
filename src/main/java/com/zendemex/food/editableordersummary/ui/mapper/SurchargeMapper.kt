/*
 * Turns a course charge into two-line surcharge text: the country-formatted unit amount inside a
 * localized sizing string, then a description. Any CourseCharge other than Charge gives an empty
 * string.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.localisation.StringProvider

class SurchargeMapper(private val stringProvider: StringProvider) {

    fun apply(country: Country, charge: CourseCharge, label: RecipeMenu.Label?) =
        if (charge is CourseCharge.Charge) charge.toPrice(country, label) else ""

    private fun CourseCharge.Charge.toPrice(country: Country, label: RecipeMenu.Label?) =
        country.formatPrice(unitAmount).toPriceDescription(this, label)

    private fun String.toPriceDescription(charge: CourseCharge.Charge, label: RecipeMenu.Label?): String {
        // The recipe label's text takes precedence; only without a label is the description looked
        // up from a key built from the charge's reason.
        val surchargeDescription = label?.text ?: stringProvider.getString("mealChoice.oneOffChanges.${charge.reason}")

        return "${stringProvider.getString("myMenu.editableOrderSummary.sizing", this)}\n$surchargeDescription"
    }
}
