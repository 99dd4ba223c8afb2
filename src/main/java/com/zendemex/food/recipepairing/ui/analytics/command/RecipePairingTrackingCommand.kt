/*
 * Contract each command implements to map one UI analytics event subtype to a tracking event.
 */
package com.zendemex.food.recipepairing.ui.analytics.command

import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Event
import com.zendemex.food.recipepairing.ui.analytics.event.RecipePairingTrackingEvent
import io.reactivex.rxjava3.core.Single

/**
 * Creates a [RecipePairingTrackingEvent], a wrapper of [AnalyticsEvent] entity
 */
interface RecipePairingTrackingCommand<in EVENT : Event> {
    /**
     * Returns a Single because some commands must first load menu data.
     */
    fun execute(event: EVENT): Single<RecipePairingTrackingEvent>
}
