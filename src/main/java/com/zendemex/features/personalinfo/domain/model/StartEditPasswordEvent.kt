/*
 * Records the start of a password edit under the CONVERSIONS tribe, unlike its WAC siblings, with
 * an event name in the PasswordReset group.
 */
package com.zendemex.features.personalinfo.domain.model

import com.zendemex.tracking.Tribe

internal data class StartEditPasswordEvent(
    private val screenName: String
) : PersonalInfoTrackingEvent(
    tribe = Tribe.CONVERSIONS,
    screenName = screenName,
    eventName = "PasswordReset_SetNewPasswordStart",
    eventAction = "startEditPassword"
)
