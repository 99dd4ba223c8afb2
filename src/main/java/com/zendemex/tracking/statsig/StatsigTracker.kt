/*
 * Sends analytics events to an experimentation tracking provider under the event name. sendEvent
 * takes an optional string from the VALUE parameter, turns the other non-null parameters into
 * custom attributes, and resolves a user from USER_TYPE. Only "PUBLIC" produces a user, through
 * the public user provider; a missing or any other type logs an error and the event is dropped.
 */
package com.zendemex.tracking.statsig

import android.content.Context
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.provider.ExperimentationTrackingProvider
import com.zendemex.experimentation.api.provider.PublicExperimentationUserProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker
import timber.log.Timber

class StatsigTracker(
    context: Context,
    private val trackingProvider: ExperimentationTrackingProvider,
    private val publicExperimentationUserProvider: PublicExperimentationUserProvider
) : AnalyticsTracker(context) {

    override fun getName() = "Statsig"

    override fun initTracker() {}

    override fun sendEvent(event: AnalyticsEvent) {
        // A VALUE that is absent or not a String becomes null and is still passed to track.
        val value = event.parameters[VALUE] as? String

        val experimentationUser = getExperimentationUserForEvent(
            event,
            getCustomAttributesForEvent(event.parameters)
        ) ?: return

        trackingProvider.track(event.eventName, value, experimentationUser)
    }

    private fun getCustomAttributesForEvent(
        eventParameters: Map<String, Any?>
    ): Map<String, Any> {
        // For example {"VALUE":"3","USER_TYPE":"PUBLIC","screen":"home","x":null} gives
        // {"screen":"home"}: null entries are dropped first, then the two control keys are
        // removed.
        return eventParameters
            .mapNotNull { entry ->
                entry.value?.let { entry.key to it }
            }
            .toMap()
            .minus(setOf(VALUE, USER_TYPE))
    }

    private fun getExperimentationUserForEvent(
        event: AnalyticsEvent,
        customParameters: Map<String, Any>
    ): ExperimentationUser? {
        // Matching is exact and case-sensitive, so "public" or a non-String value ends in the
        // unknown or missing branch.
        return when (val userType = event.parameters[USER_TYPE] as? String) {
            "PUBLIC" -> publicExperimentationUserProvider.user(customParameters)
            null -> {
                Timber.e("Can't track event ${event.action} without non-empty user type.")
                null
            }

            else -> {
                Timber.e("Can't track event ${event.action}. Unknown user type.")
                null
            }
        }
    }

    companion object {
        private const val VALUE = "VALUE"
        private const val USER_TYPE = "USER_TYPE"
    }
}
