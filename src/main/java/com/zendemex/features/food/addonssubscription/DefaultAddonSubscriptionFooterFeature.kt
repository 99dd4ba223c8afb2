/*
 * Handles a footer click by choosing a route from the add-on subscription status. UNSUBSCRIBED
 * opens the subscribe route and SUBSCRIBED opens the skip-or-unsubscribe route. Any other status
 * does nothing.
 */
package com.zendemex.features.food.addonssubscription

import com.zendemex.food.addonssubscription.AddonSubscriptionFooterFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.SkipOrUnsubscribeAddonSubscriptionRoute
import com.zendemex.route.SubscribeAddonRoute

class DefaultAddonSubscriptionFooterFeature(
    private val routeCoordinator: RouteCoordinator,
    private val provider: ScreenSourceProvider,
) : AddonSubscriptionFooterFeature {

    /**
     * The when expression is the body. Each branch ends in navigateTo or Unit, so the click
     * returns Unit.
     */
    override fun onFooterClick(
        weekId: WeekId,
        recipeId: String,
        addonSubscriptionStatus: AddonSubscriptionStatus,
        onItemSaved: () -> Unit,
        onViewCartClicked: () -> Unit,
        screenName: String,
    ) = when (addonSubscriptionStatus) {
        // Both routes get the WeekId split into its id and subscriptionId. The callbacks are
        // passed through unchanged.
        AddonSubscriptionStatus.UNSUBSCRIBED -> {
            routeCoordinator.navigateTo(
                SubscribeAddonRoute(
                    recipeId = recipeId,
                    weekId = weekId.id,
                    subscriptionId = weekId.subscriptionId,
                    screenName = screenName,
                    screenSource = provider.screenSource().label,
                    onItemSaved = onItemSaved,
                    onViewCartClicked = onViewCartClicked,
                ),
            )
        }

        // The screen source label is read from the provider at click time, not when the feature is
        // created.
        AddonSubscriptionStatus.SUBSCRIBED -> {
            routeCoordinator.navigateTo(
                SkipOrUnsubscribeAddonSubscriptionRoute(
                    recipeId = recipeId,
                    weekId = weekId.id,
                    subscriptionId = weekId.subscriptionId,
                    screenName = screenName,
                    screenSource = provider.screenSource().label,
                    onItemSaved = onItemSaved,
                    onViewCartClicked = onViewCartClicked,
                ),
            )
        }

        else -> Unit
    }
}
