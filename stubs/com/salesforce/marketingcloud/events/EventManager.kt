// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud.events

class Event internal constructor(val name: String, val attributes: Map<String, Any>) {
    /** Goes to no server. */
    fun track() {
    }
}

object EventManager {
    @JvmStatic
    fun customEvent(name: String, attributes: Map<String, Any>): Event? =
        if (name.isBlank()) null else Event(name, attributes)
}
