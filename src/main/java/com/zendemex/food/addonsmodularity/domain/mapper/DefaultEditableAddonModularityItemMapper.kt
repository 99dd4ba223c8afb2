/*
 * Pairs each add-on with an edit-mode flag that is true when a selected add-on has the same index.
 * It returns null for a null or empty add-on list.
 */
package com.zendemex.food.addonsmodularity.domain.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityData.ModularAddonItem

class DefaultEditableAddonModularityItemMapper : EditableAddonModularityItemMapper {
    override fun apply(
        addons: List<ModularAddon>?,
        selectedAddons: List<SelectedModularAddon>?
    ): List<ModularAddonItem>? {
        if (addons.isNullOrEmpty()) return null
        return addons.map { addon ->
            val selectedAddon = selectedAddons?.firstOrNull {
                // Matching uses only the index and takes the first hit; a null selectedAddons list
                // leaves every flag false.
                it.addon.index == addon.addon.index
            }
            ModularAddonItem(modularAddon = addon, isSelectedInEditMode = selectedAddon != null)
        }
    }
}
