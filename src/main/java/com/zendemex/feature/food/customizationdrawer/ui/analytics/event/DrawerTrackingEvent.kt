/*
 * A sealed marker grouping every drawer event under TrackingEvent.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.event

import com.zendemex.tracking.events.TrackingEvent

sealed interface DrawerTrackingEvent : TrackingEvent
