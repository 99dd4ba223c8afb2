/*
 * Translates each add-ons carousel analytics command into the matching recipe pairing event and
 * sends it through the pairing tracker. Every event is tagged with the drawer category and the
 * drawer source. The week, subscription and recipe values in each event all come from the
 * command's recipeId. The tracker's result is converted with toObservable to fit the middleware's
 * return type, so no state from the drawer is read or changed here.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand.Analytics.AddonsCarousel
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Category
import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Event
import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Source
import com.zendemex.food.recipepairing.api.ui.analytics.tracker.RecipePairingTracker
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class AddonsCarouselAnalyticsMiddleware(
    private val recipePairingTracker: RecipePairingTracker
) : SimpleMiddleware<AddonsCarousel, CustomizationDrawerEvent.Internal> {

    /**
     * Select and Remove pass the command's modularAddonIndex so the event names one add-on; Swipe
     * and Click send no index. The when has no else, so a new AddonsCarousel subtype will not
     * compile until it gets a branch, and the single toObservable call applies to whichever branch
     * ran.
     */
    override fun execute(command: AddonsCarousel): Observable<CustomizationDrawerEvent.Internal> =
        when (command) {
            is AddonsCarousel.Select ->
                recipePairingTracker.track(
                    Event.Select(
                        modularAddonIndex = command.modularAddonIndex,
                        weekId = command.recipeId.weekId,
                        subscriptionId = command.recipeId.subscriptionId,
                        recipeId = command.recipeId.id,
                        category = Category.DRAWER,
                        source = Source.DRAWER
                    )
                )

            is AddonsCarousel.Swipe ->
                recipePairingTracker.track(
                    Event.Swipe(
                        weekId = command.recipeId.weekId,
                        subscriptionId = command.recipeId.subscriptionId,
                        recipeId = command.recipeId.id,
                        category = Category.DRAWER,
                        source = Source.DRAWER
                    )
                )

            is AddonsCarousel.Remove ->
                recipePairingTracker.track(
                    Event.Remove(
                        modularAddonIndex = command.modularAddonIndex,
                        weekId = command.recipeId.weekId,
                        subscriptionId = command.recipeId.subscriptionId,
                        recipeId = command.recipeId.id,
                        category = Category.DRAWER,
                        source = Source.DRAWER
                    )
                )

            is AddonsCarousel.Click ->
                recipePairingTracker.track(
                    Event.Click(
                        weekId = command.recipeId.weekId,
                        subscriptionId = command.recipeId.subscriptionId,
                        recipeId = command.recipeId.id,
                        category = Category.DRAWER,
                        source = Source.DRAWER
                    )
                )
        }.toObservable()
}
