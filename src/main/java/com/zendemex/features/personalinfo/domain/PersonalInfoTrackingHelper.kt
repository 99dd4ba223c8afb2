/*
 * Reports personal info screen actions by building one tracking event per action and passing it to
 * the event processor. Every event carries the screen name read from the delegated
 * ScreenNameTracker at send time.
 */
package com.zendemex.features.personalinfo.domain

import com.zendemex.features.personalinfo.ui.analytics.ConnectToFacebookEvent
import com.zendemex.features.personalinfo.ui.analytics.DeleteAccountClickEvent
import com.zendemex.features.personalinfo.ui.analytics.SaveAccountChangesEvent
import com.zendemex.features.personalinfo.ui.analytics.StartEditPasswordEvent
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.events.processor.TrackingEventProcessor

class PersonalInfoTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val trackingEventProcessor: TrackingEventProcessor
) : ScreenNameTracker by screenTracker {

    fun sendSaveAccountChangesEvent(){
        trackingEventProcessor.track(SaveAccountChangesEvent(screenName))
    }

    fun sendStartEditPasswordEvent(){
        trackingEventProcessor.track(StartEditPasswordEvent(screenName))
    }

    fun sendConnectToFacebookEvent(){
        trackingEventProcessor.track(ConnectToFacebookEvent(screenName))
    }

    /**
     * Both ids go into the event unchanged, beside the screen name.
     */
    fun sendDeleteAccountClickEvent(subscriptionId: String, userId: String){
        trackingEventProcessor.track(DeleteAccountClickEvent(screenName, subscriptionId, userId))
    }

}
