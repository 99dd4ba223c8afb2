/*
 * Tracks saving account changes as a WAC-tribe event through the shared personal-info event base.
 */
package com.zendemex.features.personalinfo.ui.analytics

import com.zendemex.tracking.Tribe

data class SaveAccountChangesEvent(private val screenName: String) : PersonalInfoTrackingEvent(
        Tribe.WAC,
        screenName,
        "Settings_SaveAccountChanges",
        "saveAccountChanges"
)
