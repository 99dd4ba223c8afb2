/*
 * Declares the contract that merges a menu's modular addons with the addons already selected into
 * pairing items.
 */
package com.zendemex.food.recipepairing.api.domain.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingData

interface EditableRecipePairingItemMapper {

    /**
     * Each returned item pairs one addon with a flag saying whether it is selected in edit mode.
     */
    fun apply(
        modularAddons: List<ModularAddon>,
        selectedAddons: List<SelectedModularAddon>
    ): List<RecipePairingData.ModularAddonItem>
}
