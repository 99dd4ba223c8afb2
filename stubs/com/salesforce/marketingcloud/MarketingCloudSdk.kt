// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class InitializationStatus(private val status: Int) {
    fun status(): Int = status
    val isSuccess: Boolean get() = status == SUCCESS

    companion object {
        const val SUCCESS = 1
    }
}

class MarketingCloudSdk private constructor(context: Context, val config: MarketingCloudConfig) {
    val pushMessageManager = PushMessageManager(context, config)
    val inAppMessageManager = InAppMessageManager()
    val inboxMessageManager = InboxMessageManager()
    val registrationManager = RegistrationManager()

    fun interface InitializationListener {
        fun complete(status: InitializationStatus)
    }

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = mutableListOf<WhenReadyListener>()

        @JvmStatic
        fun init(context: Context, config: MarketingCloudConfig, listener: InitializationListener) {
            val ready = synchronized(this) {
                instance = MarketingCloudSdk(context.applicationContext, config)
                waiting.toList().also { waiting.clear() }
            }
            listener.complete(InitializationStatus(InitializationStatus.SUCCESS))
            ready.forEach { it.ready(instance!!) }
        }

        /** Runs the block at once once the SDK is set up, otherwise when init has run. */
        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            val sdk = synchronized(this) { instance ?: run { waiting += listener; null } }
            sdk?.let { listener.ready(it) }
        }
    }
}
