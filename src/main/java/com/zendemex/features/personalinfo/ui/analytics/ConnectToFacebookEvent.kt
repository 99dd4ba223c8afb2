/*
 * Tracks connecting Facebook as a WAC-tribe event, using the shared personal-info event shape.
 */
package com.zendemex.features.personalinfo.ui.analytics

import com.zendemex.tracking.Tribe

data class ConnectToFacebookEvent(
    private val screenName: String
) : PersonalInfoTrackingEvent(Tribe.WAC, screenName, "Settings_ConnectToFacebook", "connectToFacebook")
