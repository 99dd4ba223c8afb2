/*
 * Turns each HomeNavigationIntents case into an Android activity start using the injected Context.
 * OpenLink goes through homeLinkMapper, which builds the Intent from the whole navigation intent.
 * Every other case builds a DeepLink.MenuTab value from the intent's fields and passes it to
 * deeplinkIntentFactory.createMainIntent, and the Intent it returns is started. The class keeps no
 * state beyond its three constructor parameters, so navigate can be called any number of times in
 * any order.
 */
package com.zendemex.features.legacy.features.home.ui

import android.content.Context

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink

class HomeNavigator(
    private val context: Context,
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val homeLinkMapper: HomeLinkMapper,
) {

    fun navigate(intent: HomeNavigationIntents) {
        // Each HomeNavigationIntents subclass has its own branch, so a new case needs both a
        // branch here and its own navigate method.
        when (intent) {
            is HomeNavigationIntents.OpenRecentWeek -> navigateToMenu(intent)
            is HomeNavigationIntents.OpenMenuForWeek -> navigateToMenuForWeek(intent)
            is HomeNavigationIntents.OpenLink -> navigateDeepLink(intent)
            is HomeNavigationIntents.OpenMenuForWeekAndShowEarlyCheckInBottomSheet -> navigateToMenuForWeekAndOpenEarlyCheckInBottomSheet(intent)
            is HomeNavigationIntents.OpenAndScrollToAddonCategory -> navigateToMarketAndScrollToAddOnCategory(intent)
            is HomeNavigationIntents.OpenAddonForEditableWeek -> navigateToMarketAndScrollToAddon(intent)
            // The two object cases have a single instance and no fields, so they match by equality
            // without an is check.
            HomeNavigationIntents.OpenMarket -> navigateToMarket()
            HomeNavigationIntents.OpenMenuForWeekAndShowEarlyCheckInTooltip -> navigateToMenuForWeekAndOpenEarlyCheckInTooltip()
            is HomeNavigationIntents.OpenMenuForWeekAndShowStorefront -> navigateToMenuForWeekAndShowStoreFrontScreen(intent)
        }
    }

    private fun navigateDeepLink(intent: HomeNavigationIntents.OpenLink) {
        // Only this path uses homeLinkMapper; it receives the navigation intent and the context
        // and returns the Intent to start.
        val linkIntent = homeLinkMapper.apply(intent, context)
        // If context is not an Activity, Android needs the started Intent to carry
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(linkIntent)
    }

    /**
     * subscriptionId is passed before weekId, the reverse of the order in which OpenMenuForWeek
     * declares them.
     */
    private fun navigateToMenuForWeek(intent: HomeNavigationIntents.OpenMenuForWeek) {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenSubscriptionWeekOverview(
                    intent.subscriptionId,
                    intent.weekId,
                ),
                context,
            ),
        )
    }

    /**
     * The intent holds no week, so the deep link only gets the subscription; a null id is passed
     * on as an empty one.
     */
    private fun navigateToMenu(intent: HomeNavigationIntents.OpenRecentWeek) {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenNextEditableWeek(intent.subscriptionId.orEmpty()),
                context,
            ),
        )
    }

    private fun navigateToMenuForWeekAndOpenEarlyCheckInBottomSheet(
        intent: HomeNavigationIntents.OpenMenuForWeekAndShowEarlyCheckInBottomSheet,
    ) {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenHomeNextEditableWeekEarlyCheckInSlider(
                    intent.subscriptionId,
                    intent.weekId,
                ),
                context,
            ),
        )
    }

    private fun navigateToMenuForWeekAndShowStoreFrontScreen(
        intent: HomeNavigationIntents.OpenMenuForWeekAndShowStorefront,
    ) {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenStorefrontScreenOfSelectedWeek(
                    intent.subscriptionId,
                    intent.weekId,
                ),
                context,
            ),
        )
    }

    /**
     * The tooltip intent carries no fields, so this deep link names neither a subscription nor a
     * week.
     */
    private fun navigateToMenuForWeekAndOpenEarlyCheckInTooltip() {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenHomeNextEditableWeekEarlyCheckInTapTarget,
                context,
            ),
        )
    }

    /**
     * Only the add-on id is passed on; the deep link names no week or subscription.
     */
    private fun navigateToMarketAndScrollToAddon(intent: HomeNavigationIntents.OpenAddonForEditableWeek) {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem(
                    intent.addOnId,
                ),
                context,
            ),
        )
    }

    /**
     * Only the category reaches the deep link; the intent's weekId is private and is not passed
     * on.
     */
    private fun navigateToMarketAndScrollToAddOnCategory(intent: HomeNavigationIntents.OpenAndScrollToAddonCategory) {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore(
                    intent.category,
                ),
                context,
            ),
        )
    }

    /**
     * OpenMarket carries no data, so the deep link's single argument is given as null.
     */
    private fun navigateToMarket() {
        context.startActivity(
            deeplinkIntentFactory.createMainIntent(
                DeepLink.MenuTab.OpenMegaAddonsForEditableWeek(
                    null,
                ),
                context,
            ),
        )
    }
}
