/*
 * Builds and sends one analytics event when the user asks to translate recipe details. The event
 * is tagged with the current screen name, the translation source, the box count, the recipe name
 * and the week. Each call creates a fresh AnalyticsEvent, fills in its parameters and then passes
 * it to HFAnalytics with FirebaseTracker as the tracker class.
 */
package com.zendemex.food.recipe.domain.analytics

import com.zendemex.food.recipe.api.domain.analytics.RecipeTranslationTrackingHelper
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.firebase.FirebaseTracker

internal class DefaultRecipeTranslationTrackingHelper constructor(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : RecipeTranslationTrackingHelper {

    override fun sendTranslateRecipeDetailsClickEvent(
        recipeName: String,
        week: String,
        applicationTranslation: Boolean,
        boxesReceived: Int
    ) {
        AnalyticsEvent(
            screenName = screenTracker.screenName,
            eventName = ""
        ).apply {
            addParameter(EVENT, EVENT_GAEVENT_TRIGGER)
            addParameter(EVENT_CATEGORY, EVENT_CATEGORY_GOOGLE_TRANSLATE)
            // True maps to "app" and false to "web", so applicationTranslation = false records
            // event_action "web".
            addParameter(EVENT_ACTION, if (applicationTranslation) EVENT_ACTION_APP else EVENT_ACTION_WEB)
            addParameter(EVENT_ACTION_NUMBER_OF_BOXES, boxesReceived)
            addParameter(EVENT_LABEL, recipeName)
            addParameter(EVENT_NON_INTERACTION, false)
            addParameter(EVENT_WEEK, week)
            // The event is sent inside apply so that it goes out after every parameter above has
            // been added.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * These are the parameter keys and fixed values for this one event, and they are kept private
     * to this helper.
     */
    private companion object {
        const val EVENT = "event"
        const val EVENT_GAEVENT_TRIGGER = "gaEventTrigger"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_CATEGORY_GOOGLE_TRANSLATE = "googleTranslate"
        const val EVENT_ACTION = "event_action"
        const val EVENT_ACTION_APP = "app"
        const val EVENT_ACTION_WEB = "web"
        const val EVENT_ACTION_NUMBER_OF_BOXES = "customerNumberOfBoxes"
        const val EVENT_LABEL = "event_label"
        const val EVENT_NON_INTERACTION = "gaEventNonInteraction"
        const val EVENT_WEEK = "hfWeek"
    }
}
