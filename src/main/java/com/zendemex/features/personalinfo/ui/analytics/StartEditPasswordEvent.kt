/*
 * Tracks the start of a password edit, filed under the CONVERSIONS tribe with a password-reset
 * event name.
 */
package com.zendemex.features.personalinfo.ui.analytics

import com.zendemex.tracking.Tribe

data class StartEditPasswordEvent(
    private val screenName: String
) : PersonalInfoTrackingEvent(Tribe.CONVERSIONS, screenName, "PasswordReset_SetNewPasswordStart", "startEditPassword")
