/*
 * Builds the menu infos for every addon in an Extras group. An addon's selection is marked
 * complete once either the box-wide unit limit or the limit for its type is reached. Both checks
 * count only selected addons that are not pseudo categories, and a limit of 0 disables a check.
 * AddOnEditableMenuInfoMapper produces each info.
 */
package com.zendemex.food.editableweek.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.selection.model.getSelectedAddon
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo

class AddonInfoListMapper(
    private val addonEditableMenuInfoMapper: AddOnEditableMenuInfoMapper
) {

    fun map(
        extras: Extras,
        selectedAddons: List<SelectedAddon>
    ): List<AddOnEditableMenuInfo> {
        // Computed once for the whole list, because the box-wide total does not depend on which
        // addon is being mapped.
        val hasAddonTypeMaxReached = hasAddonMaxUnitsReached(
            selectedAddons = selectedAddons,
            maxUnits = extras.selectionLimit
        )

        return extras.addons.map { addon ->
            val isSelected = selectedAddons.getSelectedAddon(addon.recipe.id)
            // A pseudo-category addon is checked against the type and limit of the non-pseudo
            // entry that shares its recipe id.
            val reachedMaxForBoxSelections = hasReachedMaxUnitPerType(
                selectedAddon = addon,
                allAddonStates = extras.addons,
                selectedAddons = selectedAddons
            )

            addonEditableMenuInfoMapper.apply(
                addon = addon,
                boxSelectionLimit = extras.selectionLimit,
                selectedAddon = isSelected,
                isSelectionComplete = hasAddonTypeMaxReached || reachedMaxForBoxSelections
            )
        }
    }

    private fun hasAddonMaxUnitsReached(
        selectedAddons: List<SelectedAddon>,
        maxUnits: Int
    ): Boolean {
        val selectedUnits = selectedAddons.filterNot { addon ->
            addon.addon.isPseudoCategory
        }.sumOf { addon -> addon.quantity }

        // Example: selected quantities 2 and 1 with maxUnits 3 give true. A maxUnits of 0 always
        // gives false, so zero means no limit.
        return selectedUnits >= maxUnits && maxUnits != 0
    }

    private fun hasReachedMaxUnitPerType(
        selectedAddon: Addon,
        allAddonStates: List<Addon>,
        selectedAddons: List<SelectedAddon>
    ): Boolean {
        val originalAddonSelection: Addon = getAddonFromOriginalGroupType(
            addon = selectedAddon,
            models = allAddonStates
        )
        val sameSelectionTypeUnits = selectedAddons.filter { addon ->
            !addon.addon.isPseudoCategory && addon.addon.type == originalAddonSelection.type
        }.sumOf { addon -> addon.quantity }

        // Example: two selected units of type X with a per-type limit of 2 give true. A per-type
        // limit of 0 never counts as reached.
        return sameSelectionTypeUnits >= originalAddonSelection.selectionLimitPerType
                && originalAddonSelection.selectionLimitPerType != 0
    }

    private fun getAddonFromOriginalGroupType(
        addon: Addon,
        models: List<Addon>
    ): Addon {
        // The real entry with the same recipe id supplies the type and limit. If no real entry
        // exists, the pseudo entry itself is used.
        if (addon.isPseudoCategory) {
            val needUniqueRecipe = models.find {
                it.recipe.id == addon.recipe.id && !it.isPseudoCategory
            }
            return needUniqueRecipe ?: addon
        }
        return addon
    }
}
