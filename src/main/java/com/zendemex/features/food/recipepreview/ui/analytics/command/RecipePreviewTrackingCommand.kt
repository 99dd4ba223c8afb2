/*
 * Defines one command per analytics event type. Each command turns its event into a tracking event
 * delivered through a Single.
 */
package com.zendemex.features.food.recipepreview.ui.analytics.command

import com.zendemex.features.food.recipepreview.domain.analytics.event.RecipePreviewTrackingEvent
import com.zendemex.features.food.recipepreview.ui.analytics.RecipePreviewAnalyticsEvent

import io.reactivex.rxjava3.core.Single

/**
 * The type bound T lets each command accept only its own event subtype, as the display command
 * does with Display.
 */
interface RecipePreviewTrackingCommand<T : RecipePreviewAnalyticsEvent> {
    fun execute(event: T): Single<RecipePreviewTrackingEvent>
}
