/*
 * Sends an autosave analytics event for a key. It looks up a provider by the key's class, creates
 * an event from it, binds the key and hands it to the tracking processor.
 */
package com.zendemex.features.food.autosave.domain.component.analytics

import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor

import javax.inject.Provider

import timber.log.Timber

internal class DefaultAutoSaveTracker(
    private val trackingEventProcessor: TrackingEventProcessor,
    private val events: Map<Class<out AutoSaveEventKey>, @JvmSuppressWildcards Provider<AutoSaveTrackingEvent<out AutoSaveEventKey>>>
) : AutoSaveTracker {

    override fun track(key: AutoSaveEventKey) {
        // The lookup uses the key's exact runtime class, so a subclass of a registered key class
        // does not match. A missing entry or a null from the provider leads to a debug log and
        // nothing is tracked.
        events[key::class.java]
            ?.get()
            ?.also { it.bind(key) }
            ?.let(trackingEventProcessor::track)
            ?: Timber.d(AnalyticsKeyNotRegistered(key))
    }
}
