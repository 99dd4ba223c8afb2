/*
 * Marker type for recipe pairing events; it adds nothing to TrackingEvent.
 */
package com.zendemex.food.recipepairing.ui.analytics.event

import com.zendemex.tracking.events.TrackingEvent

interface RecipePairingTrackingEvent : TrackingEvent
