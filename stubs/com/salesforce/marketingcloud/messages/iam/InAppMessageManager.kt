// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud.messages.iam

class InAppMessageManager internal constructor() {
    /** What the in-app message helper hands to setInAppMessageListener. */
    interface EventListener

    var statusBarColor: Int = 0
    private var listener: EventListener? = null

    fun setInAppMessageListener(listener: EventListener?) {
        this.listener = listener
    }
}
