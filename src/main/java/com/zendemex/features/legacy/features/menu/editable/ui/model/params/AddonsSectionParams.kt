package com.zendemex.features.legacy.features.menu.editable.ui.model.params

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.AddOnCategoryInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.NormalAddOnCategoryHeaderInfo
import com.zendemex.food.editableweek.domain.model.EditableWeekAddonInfo
import timber.log.Timber

data class AddonsSectionParams(
    private val groupType: String?,
    val index: Int
) {

    // Looks up the index of this group type inside the list of items, -1 when it can't be found
    constructor(
        groupType: String?,
        isMegaAddonsEnabled: Boolean,
        editableMenuItemList: List<EditableMenuItem>
    ) : this(
        groupType,
        if (isMegaAddonsEnabled) {
            // Mega addons locate category tiles, while the other path locates extras headers or
            // addon items.
            editableMenuItemList.getIndexFromMegaAddonsCategoryTiles(groupType)
        } else {
            editableMenuItemList.getIndexFromExtrasHeaderAddon(groupType)
        }.also { index ->
            logIfWrongIndex(index, groupType)
        }
    )

    companion object {
        // Example: with no tile matching the groupType and the first tile at 3, this returns 3;
        // with no tiles at all it returns -1.
        private fun List<EditableMenuItem>.getIndexFromMegaAddonsCategoryTiles(groupType: String?): Int {
            // Falls back to the first category tile when the groupType is not present.
            return indexOfFirst { it is AddOnCategoryInfo && it.groupType == groupType }.takeIf { it > -1 }
                ?: indexOfFirst { it is AddOnCategoryInfo }
        }

        // A null groupType matches only headers whose groupType is also null; otherwise the chain
        // falls through. It yields -1 only when the list has neither headers nor addons.
        private fun List<EditableMenuItem>.getIndexFromExtrasHeaderAddon(groupType: String?): Int {
            // Falls back to the first header, then the first unselected addon and then any addon
            //  when the groupType is not present.
            return indexOfFirst { it is NormalAddOnCategoryHeaderInfo && it.groupType == groupType }
                .takeIf { it > -1 }
                ?: indexOfFirst { it is NormalAddOnCategoryHeaderInfo }
                    .takeIf { it > -1 }
                ?: indexOfFirst { it is EditableWeekAddonInfo && !it.selection.local.isSelected }
                    .takeIf { it > -1 }
                ?: indexOfFirst { it is EditableWeekAddonInfo }
        }

        // Only logs; a -1 index is still stored and must be handled by the caller.
        private fun logIfWrongIndex(index: Int, groupType: String?) {
            if (index == -1) {
                Timber.tag("AddonsSection").d("groupType= $groupType failed due to index not found")
            }
        }
    }
}
