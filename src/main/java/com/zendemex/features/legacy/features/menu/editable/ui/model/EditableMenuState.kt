/*
 * Holds the changeable state of one week's editable menu: the item list, the current mode, and the
 * current and previous menu info.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.model

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.features.legacy.features.menu.editable.domain.model.FullMyMenuInfo
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.food.menu.api.WeekId

class EditableMenuState(
    val weekId: WeekId,
    val editableMenuItemList: MutableList<EditableMenuItem>,
    var currentMenuMode: EditableMenuMode,
    var currentMenuInfo: FullMyMenuInfo?,
    var previousMenuInfo: MyMenuContract.Scroll.Internal.MenuInfo?
) {
    /**
     * Throws IllegalStateException while currentMenuInfo is still null, so it must be set before
     * this is called.
     */
    fun getMenuInfoOrThrow(): FullMyMenuInfo = checkNotNull(currentMenuInfo)
}
