/*
 * Gives read-only access to each week's current editable menu mode.
 */
package com.zendemex.domain.menu.editable.handler

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.food.menu.api.WeekId

interface MenuModeStatusProvider {

    fun getCurrentMode(weekId: WeekId): EditableMenuMode
}
