/*
 * Pairs a week identifier with the editable menu mode for that week.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.food.menu.api.WeekId

data class ToolbarMenuMode(
    val weekId: WeekId,
    val menuMode: EditableMenuMode
)
