/*
 * Commands the cross-selling full page issues as BrowseCommand; both carry a WeekId, one for
 * initial data and one for categories content.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.food.menu.api.WeekId

sealed class CrossSellingFullPageCommand : BrowseCommand {

    data class LoadInitialData(val weekId: WeekId) : CrossSellingFullPageCommand()
    data class LoadCategories(val weekId: WeekId) : CrossSellingFullPageCommand()
}
