/*
 * Builds one AddOnEditableMenuInfo from an Addon and its selection context. Most fields are copied
 * straight from the addon, and only the selection part is delegated to
 * EditableWeekAddonSelectionInfoMapper.
 */
package com.zendemex.food.editableweek.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.food.editableweek.domain.model.AddOnEditableMenuInfo
import com.zendemex.food.recipeselector.domain.mapper.EditableWeekAddonSelectionInfoMapper

class AddOnEditableMenuInfoMapper(
    private val selectionInfoMapper: EditableWeekAddonSelectionInfoMapper
) {

    /**
     * The box-wide limit is passed in rather than read from the addon, so maxUnits holds the whole
     * box limit while maxUnitsType holds the addon's per-type limit. id and handle come from
     * recipe.id and sku. selectedAddon is null when the addon is not chosen and goes to the
     * selection mapper unchanged.
     */
    fun apply(addon: Addon, boxSelectionLimit: Int, selectedAddon: SelectedAddon?, isSelectionComplete: Boolean): AddOnEditableMenuInfo {
        return AddOnEditableMenuInfo(
            defaultQuantity = addon.defaultQuantity,
            recipe = addon.recipe,
            selection = selectionInfoMapper.map(addon, selectedAddon, isSelectionComplete),
            quantityOptions = addon.quantityOptions,
            priceCatalog = addon.priceCatalog,
            isSoldOut = addon.isSoldOut,
            index = addon.index,
            id = addon.recipe.id,
            groupType = addon.type,
            groupImageUrl = addon.groupImageUrl,
            isPseudoCategory = addon.isPseudoCategory,
            handle = addon.sku,
            maxUnits = boxSelectionLimit,
            maxUnitsType = addon.selectionLimitPerType,
            isPreselectable = addon.isPreselectable,
            preselectedQuantity = addon.preselectedQuantity,
            isSelected = addon.isSelected
        )
    }

}
