/*
 * Defines the contract for creating an event from its tribe, screen and GA-style fields, adding
 * parameters fluently, and sending it to chosen tracker classes.
 */
package com.zendemex.tracking.utils

import com.zendemex.tracking.AnalyticsTracker
import com.zendemex.tracking.Tribe
import kotlin.reflect.KClass

interface EventTracker {

    fun create(
        tribe: Tribe,
        screenName: String,
        event: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String
    ): EventBuilder

    interface EventBuilder {

        fun addParameter(parameterName: String, value: Any?): EventBuilder

        fun send(vararg trackerIds: KClass<out AnalyticsTracker>)
    }
}
