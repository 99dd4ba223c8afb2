// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager internal constructor() {
    private val silentPushListeners = mutableListOf<(Map<String, String>) -> Unit>()

    var pushToken: String? = null
        private set

    fun setPushToken(token: String) {
        pushToken = token
    }

    /** No campaign server stands behind the stand-in, so no message is its own. */
    fun handleMessage(message: RemoteMessage): Boolean = false

    fun registerSilentPushListener(listener: (Map<String, String>) -> Unit) {
        silentPushListeners += listener
    }

    companion object {
        /** No campaign server stands behind the stand-in, so no push comes from it. */
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = false
    }
}
