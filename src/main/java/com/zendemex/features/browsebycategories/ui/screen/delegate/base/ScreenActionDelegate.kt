package com.zendemex.features.browsebycategories.ui.screen.delegate.base

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.screen.ComposeTeaScreen

/**
 * A screen action handler that a screen binds to its store and week before use.
 */
interface ScreenActionDelegate {
    fun bind(composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>, weekId: WeekId)
}
