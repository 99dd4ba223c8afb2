/*
 * Base for screen action delegates: bind stores the screen and week in lateinit fields that
 * subclasses read in their handlers.
 */
package com.zendemex.features.browsebycategories.ui.screen.delegate.base

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.support.tea.screen.ComposeTeaScreen

/**
 * Keeps the screen and week that bind gives; calling a handler before bind throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseScreenActionDelegate : ScreenActionDelegate {

    /**
     * Assigned only by bind; calling bind again replaces both values.
     */
    protected lateinit var composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>
    protected lateinit var weekId: WeekId

    /**
     * Performs no checks, so the last bind wins.
     */
    override fun bind(composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState>, weekId: WeekId) {
        this.composeTeaScreen = composeTeaScreen
        this.weekId = weekId
    }
}
