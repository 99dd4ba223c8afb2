/*
 * Builds a conversions-tribe event that reuses the choose-recipes key as its event name and takes
 * its action from that key's entry in the given token map.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.event

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder

/**
 * Conversion event whose action is the token stored under the choose-recipes key.
 */
internal data class DrawerOnCourseAddedTrackingEvent(
    private val tokens: Map<String, String>
) : DrawerTrackingEvent {
    override fun createAnalyticsEvent(): AnalyticsEvent {
        // If the key is missing, tokens[ROW_KEY] is null and toString() gives the literal "null";
        // group and label are always empty.
        return AnalyticsEventBuilder(Tribe.CONVERSIONS, SCREEN, ROW_KEY, "", tokens[ROW_KEY].toString(), "").build()
    }

    companion object {
        private const val SCREEN = "My Deliveries"
        private const val ROW_KEY = "adjust_chooserecipes"
    }
}
