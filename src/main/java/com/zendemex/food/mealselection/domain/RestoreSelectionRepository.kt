/*
 * Restores a week's selection to its last saved state.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.menu.api.WeekId

interface RestoreSelectionRepository {
    fun restoreToLastSavedSelection(weekId: WeekId)
}
