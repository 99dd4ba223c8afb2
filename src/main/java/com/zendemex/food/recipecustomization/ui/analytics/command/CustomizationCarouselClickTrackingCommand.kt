/*
 * Turns a carousel click into a CustomizationCarouselClickTrackingEvent by copying the week,
 * subscription, recipe, source and category across unchanged. Single.just builds the event when
 * execute is called, not when the Single is subscribed to, and this Single never emits an error.
 */
package com.zendemex.food.recipecustomization.ui.analytics.command

import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Event
import com.zendemex.food.recipecustomization.ui.analytics.event.CustomizationCarouselClickTrackingEvent
import com.zendemex.food.recipecustomization.ui.analytics.event.CustomizationTrackingEvent
import io.reactivex.rxjava3.core.Single

internal class CustomizationCarouselClickTrackingCommand : CustomizationTrackingCommand<Event.Click> {

    override fun execute(
        event: Event.Click
    ): Single<CustomizationTrackingEvent> {
        return Single.just(
            CustomizationCarouselClickTrackingEvent(
                weekId = event.weekId,
                subscriptionId = event.subscriptionId,
                recipeId = event.recipeId,
                source = event.source,
                category = event.category
            )
        )
    }
}
