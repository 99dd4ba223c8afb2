/*
 * Forwards tracking to the Salesforce Marketing Cloud EventManager by building a custom event and
 * tracking it; if customEvent returns null, nothing is sent.
 */
package com.zendemex.features.realtimeinappmsgs.data.eventmanager

import com.zendemex.features.realtimeinappmsgs.domain.eventmanager.SFMCEventManager
import com.salesforce.marketingcloud.events.EventManager

class DefaultSFMCEventManager : SFMCEventManager {

    override fun track(eventName: String, attributes: Map<String, Any>) {
        EventManager.customEvent(eventName, attributes)?.track()
    }
}
