/*
 * Defines the cross-selling commands as a BrowseCommand subtype; its one case requests initial
 * data for a week.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.food.menu.api.WeekId

sealed class CrossSellingCommand : BrowseCommand {
    data class LoadInitialData(val weekId: WeekId) : CrossSellingCommand()
}
