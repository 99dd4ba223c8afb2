/*
 * Maps a swipe event to its tracking event with no lookup, so the Single emits immediately and
 * cannot fail.
 */
package com.zendemex.food.recipepairing.ui.analytics.command

import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Event
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingSwipeTrackingEvent
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingTrackingEvent
import io.reactivex.rxjava3.core.Single

internal class RecipePairingSwipeTrackingCommand : RecipePairingTrackingCommand<Event.Swipe> {

    /**
     * Week, subscription, recipe, source and category are copied unchanged, and no addon details
     * are included.
     */
    override fun execute(event: Event.Swipe): Single<RecipePairingTrackingEvent> =
        Single.just(
            RecipePairingSwipeTrackingEvent(
                weekId = event.weekId,
                subscriptionId = event.subscriptionId,
                recipeId = event.recipeId,
                source = event.source,
                category = event.category
            )
        )
}
