/*
 * Contract for building add-on items whose edit-mode flag comes from a separate list of selected
 * add-ons.
 */
package com.zendemex.food.addonsmodularity.domain.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityData.ModularAddonItem

interface EditableAddonModularityItemMapper {
    fun apply(addons: List<ModularAddon>?, selectedAddons: List<SelectedModularAddon>?)
            : List<ModularAddonItem>?
}
