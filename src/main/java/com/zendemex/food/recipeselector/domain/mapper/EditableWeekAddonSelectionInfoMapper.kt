/*
 * Builds the stepper state for one addon by pairing the locally chosen quantity with the quantity
 * the addon reports as already chosen, then deciding whether the quantity may go down or up. A
 * missing local selection counts as quantity 0. Interaction is always enabled for addons.
 */
package com.zendemex.food.recipeselector.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo

class EditableWeekAddonSelectionInfoMapper {

    fun map(
        addon: Addon,
        localSelection: SelectedAddon?,
        isSelectionComplete: Boolean
    ): EditableWeekRecipeSelectionInfo {
        val local = localSelection?.toLocalSelection() ?: notSelected()
        val remote = addon.toRemoteSelection()
        // Decrease is allowed whenever the local quantity differs from the smallest quantity
        // option, so options 0, 1, 2 with local 0 give false. With no options, minOfOrNull is
        // null, which never equals an Int, so decrease is allowed.
        val canDecrease = local.quantity != addon.quantityOptions.minOfOrNull(QuantityOption::quantity)
        // Increase is blocked by a complete selection, a sold-out addon, or a local quantity equal
        // to the largest option. With no options, the maximum check never blocks.
        val canIncrease = !isSelectionComplete &&
            local.quantity != addon.quantityOptions.maxOfOrNull(QuantityOption::quantity) &&
            !addon.isSoldOut
        return EditableWeekRecipeSelectionInfo(
            local = local,
            remote = remote,
            canDecrease = canDecrease,
            canIncrease = canIncrease,
            isInteractionEnabled = true
        )
    }

    private fun SelectedAddon.toLocalSelection() =
        EditableWeekRecipeSelectionInfo.Selection(
            quantity = quantity,
            preselectedQuantity = preselectedQuantity
        )

    private fun Addon.toRemoteSelection() = EditableWeekRecipeSelectionInfo.Selection(quantity = quantityChosen)

    private fun notSelected() = EditableWeekRecipeSelectionInfo.Selection(quantity = 0)
}
