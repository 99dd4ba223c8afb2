/*
 * Records saving account changes on a given screen under the WAC tribe, with the remaining fields
 * built by the shared parent event.
 */
package com.zendemex.features.personalinfo.domain.model

import com.zendemex.tracking.Tribe

internal data class SaveAccountChangesEvent(
    private val screenName: String
) : PersonalInfoTrackingEvent(
    tribe = Tribe.WAC,
    screenName = screenName,
    eventName = "Settings_SaveAccountChanges",
    eventAction = "saveAccountChanges"
)
