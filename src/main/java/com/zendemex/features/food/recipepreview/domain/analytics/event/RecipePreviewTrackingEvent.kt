/*
 * Marks tracking events that belong to the recipe preview feature.
 */
package com.zendemex.features.food.recipepreview.domain.analytics.event

import com.zendemex.tracking.events.TrackingEvent

interface RecipePreviewTrackingEvent : TrackingEvent
