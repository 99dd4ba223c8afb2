/*
 * Translates the two customization carousel analytics commands into customization events and sends
 * them through the customization carousel tracker, tagging each with the drawer category and
 * drawer source. The week, subscription and recipe values come from the command's recipeId. The
 * tracker's result is converted with toObservable to match the middleware's return type.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand.Analytics.CustomizationCarousel
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Category
import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Event
import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Source
import com.zendemex.food.recipecustomization.ui.analytics.tracker.CustomizationCarouselTracker
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class CustomizationCarouselAnalyticsMiddleware(
    private val customizationCarouselTracker: CustomizationCarouselTracker
) : SimpleMiddleware<CustomizationCarousel, CustomizationDrawerEvent.Internal> {

    /**
     * Only Swipe and Click are handled, and unlike the add-ons carousel neither event carries an
     * add-on index. The when has no else, so a new CustomizationCarousel subtype must be given a
     * branch here before the code compiles.
     */
    override fun execute(command: CustomizationCarousel): Observable<CustomizationDrawerEvent.Internal> =
        when (command) {
            is CustomizationCarousel.Swipe ->
                customizationCarouselTracker.track(
                    Event.Swipe(
                        weekId = command.recipeId.weekId,
                        subscriptionId = command.recipeId.subscriptionId,
                        recipeId = command.recipeId.id,
                        category = Category.DRAWER,
                        source = Source.DRAWER
                    )
                )

            is CustomizationCarousel.Click ->
                customizationCarouselTracker.track(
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
