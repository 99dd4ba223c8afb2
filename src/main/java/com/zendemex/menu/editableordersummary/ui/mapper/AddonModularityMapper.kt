/*
 * Formats the per-serving extra charge of the selected modular addons as display text. The
 * selection is converted into modular addon entries and wrapped in surcharge info with the country
 * and servings. The result is formatted by the course surcharge mapper, and a localised
 * "additional" line is appended.
 */
package com.zendemex.menu.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeMapper
import com.zendemex.localisation.StringProvider

class AddonModularityMapper(
    private val stringProvider: StringProvider,
    private val courseSurchargeMapper: CourseSurchargeMapper,
) {
    /**
     * Only a null list short-circuits to an empty string. An empty list still goes through the
     * surcharge mapper.
     */
    fun apply(
        country: Country,
        addons: List<SelectedModularAddon>?,
        servings: Int,
    ): String = if (addons == null) {
        ""
    } else {
        getModularAddOnChargePerServing(country, addons, servings)
    }

    private fun getModularAddOnChargePerServing(
        country: Country,
        modularAddons: List<SelectedModularAddon>,
        servings: Int,
    ): String {
        val courseSurcharge =
            SurchargeInfo.ModularAddonsSurcharge(
                modularAddons = modularAddons.modularAddons(),
                country = country,
                servings = servings,
            )
        val formattedModularAddonSurcharge =
            courseSurchargeMapper.map(courseSurcharge)
        // A non-empty extra cost becomes the cost, a newline, then the localised word. An empty
        // cost yields an empty string with no suffix.
        return formattedModularAddonSurcharge
            .extraCost.takeIf { it.isNotEmpty() }
            ?.let { "$it\n${stringProvider.getString("myMenu.editableOrderSummary.additional")}" } ?: ""
    }

    /**
     * The id is taken from the recipe name, and an addon counts as selected whenever its chosen
     * quantity is above zero.
     */
    private fun List<SelectedModularAddon>.modularAddons(): List<ModularAddon> =
        map {
            ModularAddon(
                id = it.addon.recipe.name,
                recipe = it.addon,
                selection = it.addon.quantityChosen > 0,
            )
        }
}
