/*
 * Turns a click event into its tracking event synchronously by copying the event's fields, with no
 * menu lookup, so the returned Single emits at once and does not fail.
 */
package com.zendemex.food.recipepairing.ui.analytics.command

import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Event
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingClickTrackingEvent
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingTrackingEvent
import io.reactivex.rxjava3.core.Single

internal class RecipePairingClickTrackingCommand : RecipePairingTrackingCommand<Event.Click> {

    /**
     * Every field passes straight through, and no addon type or SKU is attached, unlike the select
     * and remove commands.
     */
    override fun execute(event: Event.Click): Single<RecipePairingTrackingEvent> =
        Single.just(
            RecipePairingClickTrackingEvent(
                weekId = event.weekId,
                subscriptionId = event.subscriptionId,
                recipeId = event.recipeId,
                source = event.source,
                category = event.category
            )
        )
}
