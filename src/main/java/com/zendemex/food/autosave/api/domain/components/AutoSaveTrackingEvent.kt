/*
 * TrackingEvent with a bind hook that does nothing unless an implementer overrides it.
 */
package com.zendemex.food.autosave.api.domain.components

import com.zendemex.tracking.events.TrackingEvent

interface AutoSaveTrackingEvent<R : AutoSaveEventKey> : TrackingEvent {
    fun bind(key: AutoSaveEventKey) {}
}
