/*
 * Sealed, so its implementations must share this package and module.
 */
package com.zendemex.food.recipecustomization.ui.analytics.event

import com.zendemex.tracking.events.TrackingEvent

internal sealed interface CustomizationTrackingEvent : TrackingEvent
