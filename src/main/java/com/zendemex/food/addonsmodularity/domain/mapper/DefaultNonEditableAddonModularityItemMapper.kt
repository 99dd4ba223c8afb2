/*
 * Wraps add-ons for non-editable display, copying each add-on's own isSelected into the edit-mode
 * flag.
 */
package com.zendemex.food.addonsmodularity.domain.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityData.ModularAddonItem

class DefaultNonEditableAddonModularityItemMapper : NonEditableAddonModularityItemMapper {
    override fun apply(addons: List<ModularAddon>?): List<ModularAddonItem>? {
        if (addons.isNullOrEmpty()) return null
        return addons.map {
            // Because nothing can be edited here, the edit-mode state simply mirrors the stored
            // selection.
            ModularAddonItem(modularAddon = it, isSelectedInEditMode = it.isSelected)
        }
    }
}
