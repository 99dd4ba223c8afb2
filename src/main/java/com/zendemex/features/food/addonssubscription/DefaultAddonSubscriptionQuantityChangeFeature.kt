/*
 * Turns one add-on quantity tap into a single outcome: a meal-selector action, a navigation to the
 * skip-or-unsubscribe screen, or the subclass hook for the quantity drawer. onQuantityChanged
 * tests the add-on's requested action and subscription status against an ordered chain of
 * predicates, and the first match wins. If none matches, nothing happens. Only unsubscribed adds
 * also emit an ADD event through the producer, using the screen name as source. The dispatch is
 * final, so subclasses can change only the quantity-drawer branch, using mealSelector and
 * isIncreaseQuantity.
 */
package com.zendemex.features.food.addonssubscription

import com.zendemex.features.food.addonssubscription.AddonsSubscriptionProducer.AddonsSubscriptionEventType
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature.Action.ADD
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature.Action.DECREASE_QUANTITY
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature.Action.INCREASE_QUANTITY
import com.zendemex.food.addonssubscription.AddonSubscriptionQuantityChangeFeature.Addon
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus.HIDE
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus.PAUSE
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus.PAUSED_AND_SOLD_OUT
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus.SOLD_OUT
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus.SUBSCRIBED
import com.zendemex.food.addonssubscription.AddonSubscriptionStatus.UNSUBSCRIBED
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.SkipOrUnsubscribeAddonSubscriptionRoute

open class DefaultAddonSubscriptionQuantityChangeFeature(
    private val routeCoordinator: RouteCoordinator,
    protected val mealSelector: MealSelector,
    private val producer: AddonsSubscriptionProducer,
    private val screenSourceProvider: ScreenSourceProvider,
) : AddonSubscriptionQuantityChangeFeature {

    final override fun onQuantityChanged(
        addon: Addon,
        screenName: String,
        onItemSaved: () -> Unit,
        onViewCartClicked: () -> Unit,
    ) {
        // Order matters: the skip and drawer checks must run before the plain increase and
        // decrease checks, which would otherwise catch the same taps. For example,
        // DECREASE_QUANTITY with selectedQuantity 1 and SUBSCRIBED opens the skip route, with 3 it
        // goes to the drawer, and with 1 but another status it falls through to
        // DecreaseAddonQuantity. An ADD on a SUBSCRIBED add-on matches no branch.
        when {
            // Sold-out adds, plain or on a paused subscription, become an ordinary AddAddon rather
            // than a subscription resume.
            addon.isAddSoldOutAddon() || addon.isResumingSoldOutSubscription() ->
                mealSelector.perform(
                    MealSelector.Action.AddAddon(
                        recipeId = addon.recipeId,
                        weekId = addon.weekId,
                        subscriptionId = addon.subscriptionId,
                    ),
                )

            addon.isResumingSubscription() -> {
                // A PAUSE add sends SubscribeToAddon instead of AddAddon.
                addon.resumeSubscription()
            }

            addon.isUnsubscribedAddon() -> {
                mealSelector.perform(
                    MealSelector.Action.AddAddon(
                        recipeId = addon.recipeId,
                        weekId = addon.weekId,
                        subscriptionId = addon.subscriptionId,
                    ),
                )

                // The event is sent after the add action has been handed to the meal selector.
                producer.produce(addon.recipeId, AddonsSubscriptionEventType.ADD, screenName)
            }

            addon.isSkipDrawer() -> {
                // The callbacks travel with the route and are never invoked by this method itself;
                // the screen source label is read at navigation time.
                routeCoordinator.navigateTo(
                    SkipOrUnsubscribeAddonSubscriptionRoute(
                        recipeId = addon.recipeId,
                        weekId = addon.weekId,
                        subscriptionId = addon.subscriptionId,
                        screenName = screenName,
                        screenSource = screenSourceProvider.screenSource().label,
                        onItemSaved = onItemSaved,
                        onViewCartClicked = onViewCartClicked,
                    ),
                )
            }

            addon.isQuantityDrawer() -> {
                quantityDrawerAction(addon, screenName)
            }

            addon.isIncreaseQuantity() -> {
                mealSelector.perform(
                    MealSelector.Action.IncreaseAddonQuantity(
                        recipeId = addon.recipeId,
                        weekId = addon.weekId,
                        subscriptionId = addon.subscriptionId,
                    ),
                )
            }

            addon.isDecreaseQuantity() -> {
                mealSelector.perform(
                    MealSelector.Action.DecreaseAddonQuantity(
                        recipeId = addon.recipeId,
                        weekId = addon.weekId,
                        subscriptionId = addon.subscriptionId,
                    ),
                )
            }

            // Reached only for an ADD on HIDE status, after every earlier check has failed.
            addon.isAddNonPreSelectableAddon() -> {
                mealSelector.perform(
                    MealSelector.Action.AddAddon(
                        recipeId = addon.recipeId,
                        weekId = addon.weekId,
                        subscriptionId = addon.subscriptionId,
                    ),
                )
            }
        }
    }

    /**
     * Both quantities take the preselected value, so a preselection of 2 resubscribes with 2
     * selected.
     */
    private fun Addon.resumeSubscription() = mealSelector.perform(
        MealSelector.Action.SubscribeToAddon(
            recipeId = recipeId,
            weekId = weekId,
            subscriptionId = subscriptionId,
            selectedQuantity = addonSelectionInfo.preselectedQuantity,
            preSelectedQuantity = addonSelectionInfo.preselectedQuantity,
        ),
    )

    // Subclasses supply the quantity drawer behaviour.
    protected open fun quantityDrawerAction(addon: Addon, screenName: String) {
        TODO("Not yet implemented")
    }

    private fun Addon.isResumingSubscription(): Boolean = isAddAction() && status == PAUSE

    private fun Addon.isResumingSoldOutSubscription(): Boolean = isAddAction() && status == PAUSED_AND_SOLD_OUT

    private fun Addon.isUnsubscribedAddon(): Boolean = isAddAction() && status == UNSUBSCRIBED

    /**
     * Decreasing from exactly one on an active subscription would leave zero, so the user gets the
     * skip-or-unsubscribe choice instead.
     */
    private fun Addon.isSkipDrawer(): Boolean =
        isDecreaseQuantity() && addonSelectionInfo.selectedQuantity == 1 && status == SUBSCRIBED

    /**
     * Strictly above one, so a quantity of 1 never opens the drawer: a decrease there hits the
     * skip check, and an increase falls through to IncreaseAddonQuantity.
     */
    private fun Addon.isQuantityDrawer(): Boolean =
        (isIncreaseQuantity() || isDecreaseQuantity()) && addonSelectionInfo.selectedQuantity > 1 && status == SUBSCRIBED

    /**
     * Protected, unlike the file-private helpers below, so subclasses can call it.
     */
    protected fun Addon.isIncreaseQuantity(): Boolean = addonSelectionInfo.action == INCREASE_QUANTITY
}

/**
 * These helpers read only the action and status, so they need no instance state.
 */
private fun Addon.isAddAction(): Boolean = addonSelectionInfo.action == ADD

private fun Addon.isDecreaseQuantity(): Boolean = addonSelectionInfo.action == DECREASE_QUANTITY

private fun Addon.isAddNonPreSelectableAddon(): Boolean = isAddAction() && status == HIDE

private fun Addon.isAddSoldOutAddon(): Boolean = isAddAction() && status == SOLD_OUT
