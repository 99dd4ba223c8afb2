/*
 * Domain-side contract for sending a named custom event with attribute values.
 */
package com.zendemex.features.realtimeinappmsgs.domain.eventmanager

interface SFMCEventManager {
    fun track(eventName: String, attributes: Map<String, Any>)
}
