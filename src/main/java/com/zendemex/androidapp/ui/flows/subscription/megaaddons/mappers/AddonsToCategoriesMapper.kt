/*
 * Groups add-ons by type for the add-ons list, each wrapped with the box count. If hasChosenMeals
 * is false, selected non-pseudo add-ons are taken out of their type groups and put under a leading
 * "yourExtras" key. The add-on that was just toggled, given by selectedAddonId and isSelected, is
 * treated as selected even if its own flag is still unset.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.domain.menu.repository.model.Addon

class AddonsToCategoriesMapper {
    fun getAddonsAndCategories(
        addonBoxes: Int,
        addonsWithSelection: List<Addon>,
        hasChosenMeals: Boolean,
        selectedAddonId: String,
        isSelected: Boolean
    ): Map<String, List<AddonInfoModel>> {
        // When hasChosenMeals is true, every add-on is grouped by type and there is no
        // "yourExtras" group.
        return if (hasChosenMeals) {
            addonsWithSelection.map { addon ->
                AddonInfoModel(addonBoxes, addon)
            }.groupBy { it.addon.type }
        } else {
            val categories = getCategories(addonsWithSelection, addonBoxes, selectedAddonId, isSelected)
            val chosenMeals = getChosenMeals(addonsWithSelection, addonBoxes, selectedAddonId, isSelected)
            // Selected addons are shown first under their own category
            if (chosenMeals.isNotEmpty()) {
                // Map.plus copies into an insertion-ordered map, so "yourExtras" stays the first
                // key. A type also named "yourExtras" would replace it.
                mapOf("yourExtras" to chosenMeals) + categories
            } else {
                categories
            }
        }
    }

    private fun getCategories(
        addonsWithSelection: List<Addon>,
        addonBoxes: Int,
        selectedAddonId: String,
        isSelected: Boolean
    ) = addonsWithSelection
        .filter { isNotSelectedAddon(it, isSelected, selectedAddonId) }
        .map { addon ->
            AddonInfoModel(addonBoxes, addon)
        }.groupBy { it.addon.type }

    private fun getChosenMeals(
        addonsWithSelection: List<Addon>,
        addonBoxes: Int,
        selectedAddonId: String,
        isSelected: Boolean
    ): List<AddonInfoModel> {
        val selectedAddons = filterSelectedAddons(addonsWithSelection).let { selectedAddons ->
            if (addonRemovedFromList(selectedAddons, isSelected, selectedAddonId)) {
                // This expects an add-on with selectedAddonId in the full list, since first throws
                // when none matches.
                selectedAddons + addonsWithSelection.first { it.recipe.id == selectedAddonId }
            } else {
                selectedAddons
            }
        }
        return selectedAddons.map { addon ->
            AddonInfoModel(addonBoxes, addon)
        }
    }

    private fun filterSelectedAddons(addonsWithSelection: List<Addon>) =
        addonsWithSelection.filter { it.isSelected && !it.isPseudoCategory }

    private fun addonRemovedFromList(
        filteredSelected: List<Addon>,
        isSelected: Boolean,
        selectedAddonId: String
    ) = isSelected && filteredSelected.none { it.recipe.id == selectedAddonId }

    /**
     * For example, with isSelected true and selectedAddonId "a", add-on "a" is left out here even
     * while its own isSelected is false. addonRemovedFromList then appends it to the chosen meals.
     */
    private fun isNotSelectedAddon(
        addon: Addon,
        isSelected: Boolean,
        selectedAddonId: String
    ) = (!addon.isSelected || addon.isPseudoCategory) && (!isSelected || addon.recipe.id != selectedAddonId)
}
