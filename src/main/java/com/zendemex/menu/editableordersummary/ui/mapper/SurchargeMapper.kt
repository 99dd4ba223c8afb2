/*
 * Turns a new-course charge into summary text. A Charge becomes a formatted price line plus a
 * label line, and any other charge gives an empty string.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.extension.formatPrice
import com.zendemex.domain.menu.model.NewCourseCharge
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.localisation.StringProvider

class SurchargeMapper(private val stringProvider: StringProvider) {

    fun apply(country: Country, charge: NewCourseCharge, label: RecipeMenu.Label?): String {
        return when (charge) {
            is NewCourseCharge.Charge -> charge.toPrice(country, label)
            else -> ""
        }
    }

    private fun NewCourseCharge.Charge.toPrice(
        country: Country,
        label: RecipeMenu.Label?
    ): String {
        val priceWithoutCurrency = country.formatPrice(unitAmount)
        // Uses the recipe label's own text when one is given; otherwise looks up a localized
        // string keyed by the charge reason.
        val labelText = label?.text ?: stringProvider.getString("mealChoice.oneOffChanges.$reason")
        // The two parts are joined with a newline: the price inside the sizing template first,
        // then the label.
        return "${stringProvider.getString("myMenu.editableOrderSummary.sizing", priceWithoutCurrency)}\n$labelText"
    }
}
