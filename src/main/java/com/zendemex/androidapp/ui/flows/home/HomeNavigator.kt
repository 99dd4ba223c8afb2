/*
 * Turns each home navigation request into an Android Intent and starts it from the injected
 * context. navigate picks a handler by subtype. The three menu cases wrap their ids in a
 * DeepLink.MenuTab and go through DeepLinksIntentFactory.createMainIntent. Recipe and reactivation
 * use their activities' intent builders, and links are translated by HomeLinkMapper. No state is
 * kept beyond the three constructor dependencies.
 */
package com.zendemex.androidapp.ui.flows.home

import android.content.Context

import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.SubscriptionReactivationActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.ReactivationWebFragment
import com.zendemex.base.navigation.Navigator

class HomeNavigator(
    private val context: Context,
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
    private val homeLinkMapper: HomeLinkMapper
) : Navigator<HomeNavigationIntents> {

    override fun navigate(intent: HomeNavigationIntents) {
        // Each subclass has exactly one branch here, so a new HomeNavigationIntents subtype needs
        // its own branch and handler to be routed anywhere.
        when (intent) {
            is HomeNavigationIntents.OpenRecentWeek -> navigateToMenu(intent)
            is HomeNavigationIntents.OpenRecipe -> navigateToRecipe(intent)
            is HomeNavigationIntents.OpenMenuForWeek -> navigateToMenuForWeek(intent)
            is HomeNavigationIntents.OpenReactivation -> navigateToReactivation(intent)
            is HomeNavigationIntents.OpenLink -> navigateDeepLink(intent)
            is HomeNavigationIntents.OpenEarlyCheckInWeek -> navigateToEarlyCheckInWeek(intent)
        }
    }

    private fun navigateDeepLink(link: HomeNavigationIntents.OpenLink) {
        // The mapper alone decides which screen the link opens, and it is given the context to
        // build the Intent; its result is started as-is.
        val intent = homeLinkMapper.apply(link, context)
        context.startActivity(intent)
    }

    private fun navigateToReactivation(reactivation: HomeNavigationIntents.OpenReactivation) {
        // The HOME entry point marks the reactivation flow as entered from the home screen, while
        // screenName is forwarded unchanged from the request.
        context.startActivity(SubscriptionReactivationActivity.createIntent(
            context,
            reactivation.subscriptionId,
            reactivation.screenName,
            ReactivationWebFragment.WebReactivationEntryPoint.HOME
        )
        )
    }

    private fun navigateToMenuForWeek(week: HomeNavigationIntents.OpenMenuForWeek) {
        // The deep link constructor takes subscriptionId first, then weekId.
        val weekOverview = DeepLink.MenuTab.OpenSubscriptionWeekOverview(week.subscriptionId, week.weekId)
        context.startActivity(deepLinksIntentFactory.createMainIntent(context, weekOverview))
    }

    private fun navigateToRecipe(recipe: HomeNavigationIntents.OpenRecipe) {
        context.startActivity(
            RecipeActivity.createDefaultIntent(context, recipe.recipeId)
        )
    }

    private fun navigateToMenu(week: HomeNavigationIntents.OpenRecentWeek) {
        // Only the subscription is known here, so the menu opens on the next editable week rather
        // than on a chosen one.
        val menuTabDeepLink = DeepLink.MenuTab.OpenNextEditableWeek(week.subscriptionId)
        context.startActivity(deepLinksIntentFactory.createMainIntent(context, menuTabDeepLink))
    }

    private fun navigateToEarlyCheckInWeek(week: HomeNavigationIntents.OpenEarlyCheckInWeek) {
        // Follows the same main-screen route as the other menu cases, but with the early check-in
        // deep link for the given week.
        val menuDeepLink = DeepLink.MenuTab.OpenEarlyCheckInWeek(week.subscriptionId, week.weekId)
        context.startActivity(deepLinksIntentFactory.createMainIntent(context, menuDeepLink))
    }
}
