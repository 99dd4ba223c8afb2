/*
 * Builds the add-on price text for a course. Selected add-ons are turned into ModularAddon entries
 * and priced as a pairing through the course surcharge mapper for the given country and number of
 * people. Any resulting price is followed by a localized "additional" line on its own row. A null
 * add-on list or an empty price yields an empty string.
 */
package com.zendemex.food.editableordersummary.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.localisation.StringProvider

class AddonModularityMapper(private val stringProvider: StringProvider, private val courseSurchargeMapper: CourseSurchargeUiModelMapper) {

    fun apply(country: Country, modularAddons: List<SelectedModularAddon>?, numberOfPeople: Int): String =
        modularAddons?.let { modularAddOns ->
            getModularAddOnChargePerServing(country, modularAddOns, numberOfPeople)
        }.orEmpty()

    private fun getModularAddOnChargePerServing(country: Country, chosenModularAddons: List<SelectedModularAddon>, numberOfPeople: Int): String {
        val chargePerServing = courseSurchargeMapper.apply(
            SurchargeInfo.Pairing(chosenModularAddons.modularAddons(), country, numberOfPeople)
        ).price

        return if (chargePerServing.isNotEmpty()) "$chargePerServing\n${stringProvider.getString("myMenu.editableOrderSummary.additional")}" else ""
    }

    /**
     * An add-on counts as chosen only when its quantity is above zero; zero-quantity entries are
     * still passed on, marked as not chosen.
     */
    private fun List<SelectedModularAddon>.modularAddons() = map { ModularAddon(it.addon.recipe.name, it.addon, it.quantity > 0) }
}
