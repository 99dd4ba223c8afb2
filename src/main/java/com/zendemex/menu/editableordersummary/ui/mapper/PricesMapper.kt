/*
 * Makes the two price texts of one course, a surcharge text and a modular addon text, each from an
 * injected mapper, and orders them in the returned pair.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedModularAddon

class PricesMapper(
    private val surchargeMapper: SurchargeMapper,
    private val addonModularityMapper: AddonModularityMapper
) {
    fun apply(
        country: Country,
        course: Course,
        addons: List<SelectedModularAddon>?,
        recipeQuantity: Int
    ): Pair<String, String> {
        val surcharges = surchargeMapper.apply(
            country = country,
            charge = course.charge,
            label = course.recipe.label
        )
        val modularAddons = addonModularityMapper.apply(
            country = country,
            addons = addons,
            recipeCount = recipeQuantity
        )
        // A non-blank surcharge takes the first slot. Otherwise the addon text moves first and the
        // blank surcharge second, so the first slot holds the addon text when there is no
        // surcharge.
        return when {
            surcharges.isNotBlank() -> surcharges to modularAddons
            else -> modularAddons to surcharges
        }
    }
}
