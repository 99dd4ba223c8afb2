/*
 * Turns a carousel swipe into a CustomizationCarouselSwipeTrackingEvent by copying the week,
 * subscription, recipe, source and category across unchanged. Single.just builds the event when
 * execute is called, not when the Single is subscribed to, and this Single never emits an error.
 */
package com.zendemex.food.recipecustomization.ui.analytics.command

import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Event
import com.zendemex.food.recipecustomization.ui.analytics.event.CustomizationCarouselSwipeTrackingEvent
import com.zendemex.food.recipecustomization.ui.analytics.event.CustomizationTrackingEvent
import io.reactivex.rxjava3.core.Single

internal class CustomizationCarouselSwipeTrackingCommand : CustomizationTrackingCommand<Event.Swipe> {

    override fun execute(
        event: Event.Swipe
    ): Single<CustomizationTrackingEvent> {
        return Single.just(
            CustomizationCarouselSwipeTrackingEvent(
                weekId = event.weekId,
                subscriptionId = event.subscriptionId,
                recipeId = event.recipeId,
                source = event.source,
                category = event.category
            )
        )
    }
}
