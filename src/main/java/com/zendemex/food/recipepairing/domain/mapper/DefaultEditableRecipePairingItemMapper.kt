/*
 * Wraps every modular addon in an edit-mode item that is flagged selected when any selected addon
 * has the same addon index, keeping input order and length.
 */
package com.zendemex.food.recipepairing.domain.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.recipepairing.api.domain.mapper.EditableRecipePairingItemMapper
import com.zendemex.food.recipepairing.api.domain.model.RecipePairingData

class DefaultEditableRecipePairingItemMapper : EditableRecipePairingItemMapper {

    /**
     * Selections with no matching modular addon are ignored, duplicate selections change nothing,
     * and an empty selectedAddons leaves every flag false.
     */
    override fun apply(
        modularAddons: List<ModularAddon>,
        selectedAddons: List<SelectedModularAddon>
    ): List<RecipePairingData.ModularAddonItem> = modularAddons.map { modularAddon ->
        RecipePairingData.ModularAddonItem(
            modularAddon = modularAddon,
            isSelectedInEditMode = selectedAddons.any { it.addon.index == modularAddon.addon.index }
        )
    }
}
