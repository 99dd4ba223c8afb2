// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener

class SFMCSdkModuleConfig private constructor(val pushModuleConfig: MarketingCloudConfig?) {
    class Builder {
        var pushModuleConfig: MarketingCloudConfig? = null
    }

    companion object {
        fun build(block: Builder.() -> Unit): SFMCSdkModuleConfig =
            SFMCSdkModuleConfig(Builder().apply(block).pushModuleConfig)
    }
}

class InitializationStatus(val status: Int)

class ModuleIdentity {
    var profileId: String? = null
        internal set
}

/** The push module as SFMCSdk.mp hands it over. */
class PushModuleInterface internal constructor(private val sdk: MarketingCloudSdk, val moduleIdentity: ModuleIdentity) {
    val pushMessageManager get() = sdk.pushMessageManager
    val inAppMessageManager get() = sdk.inAppMessageManager
    val inboxMessageManager get() = sdk.inboxMessageManager
    val registrationManager get() = sdk.registrationManager
    val state: Map<String, Any?> get() = mapOf("profileId" to moduleIdentity.profileId, "pushToken" to pushMessageManager.pushToken)
}

class SFMCSdk private constructor() {
    private val moduleIdentity = ModuleIdentity()
    val identity = Identity(moduleIdentity)

    fun mp(block: (PushModuleInterface) -> Unit) {
        MarketingCloudSdk.requestSdk { block(PushModuleInterface(it, moduleIdentity)) }
    }

    companion object {
        private val sdk = SFMCSdk()
        private var configured = false
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

        /**
         * Does nothing in this stub, as level and listener are dropped, whereas the Marketing
         * Cloud SDK applies them to its own logging.
         */
        fun setLogging(level: LogLevel, listener: LogListener) {
        }

        fun configure(context: Context, config: SFMCSdkModuleConfig, callback: (InitializationStatus) -> Unit) {
            val push = config.pushModuleConfig
            if (push != null) {
                MarketingCloudSdk.init(context, push) { }
            }
            val ready = synchronized(this) {
                configured = true
                waiting.toList().also { waiting.clear() }
            }
            // Always a fixed status 1 here, whatever the push module's init did, whereas the
            // Marketing Cloud SDK reports how its initialization went.
            callback(InitializationStatus(1))
            ready.forEach { it(sdk) }
        }

        fun requestSdk(block: (SFMCSdk) -> Unit) {
            val now = synchronized(this) { if (!configured) waiting += block; configured }
            if (now) block(sdk)
        }
    }
}
