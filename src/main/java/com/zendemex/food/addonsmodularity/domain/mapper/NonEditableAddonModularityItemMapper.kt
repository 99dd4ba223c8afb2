/*
 * Contract for building add-on items from add-ons alone, with no separate selection input.
 */
package com.zendemex.food.addonsmodularity.domain.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityData.ModularAddonItem

interface NonEditableAddonModularityItemMapper {
    fun apply(addons: List<ModularAddon>?): List<ModularAddonItem>?
}
