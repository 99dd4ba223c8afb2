/*
 * Defines the navigation requests the home screen can raise, each carrying only the ids or link
 * its destination needs, and HomeNavigator turns every one into a started screen.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.base.navigation.NavigationIntent
import com.zendemex.base.presentation.model.UrlPresentation

sealed class HomeNavigationIntents : NavigationIntent {

    data class OpenRecentWeek(val subscriptionId: String) : HomeNavigationIntents()
    data class OpenRecipe(val recipeId: String) : HomeNavigationIntents()
    data class OpenMenuForWeek(val weekId: String, val subscriptionId: String) : HomeNavigationIntents()
    data class OpenReactivation(val subscriptionId: String, val screenName: String) : HomeNavigationIntents()
    data class OpenLink(val deepLink: UrlPresentation) : HomeNavigationIntents()
    /**
     * Takes subscriptionId before weekId, the reverse of OpenMenuForWeek, so positional calls must
     * follow each constructor's own order.
     */
    data class OpenEarlyCheckInWeek(val subscriptionId: String, val weekId: String) : HomeNavigationIntents()
}
