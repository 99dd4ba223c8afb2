/*
 * Lists the two commands the drawer middlewares handle: loading one week's initial data and
 * sending a tracking event.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model

import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.food.menu.api.WeekId

sealed class CategoryDrawerCommand {
    data class LoadInitialData(val weekId: WeekId) : CategoryDrawerCommand()
    data class AnalyticsCommand(val event: BrowseByCategoriesTrackingEvent) : CategoryDrawerCommand()
}
