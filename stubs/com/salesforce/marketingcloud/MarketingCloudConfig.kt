// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: push, inbox and
// identity calls are kept in memory and go to no server; the inbox stays empty.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    val applicationId: String?,
    val accessToken: String?,
    val marketingCloudServerUrl: String?,
    val mid: String?,
    val delayRegistrationUntilContactKeyIsSet: Boolean,
    val analyticsEnabled: Boolean,
    val inboxEnabled: Boolean,
    val urlHandler: UrlHandler?,
    val notificationCustomizationOptions: NotificationCustomizationOptions?,
) {
    class Builder internal constructor() {
        private var applicationId: String? = null
        private var accessToken: String? = null
        private var serverUrl: String? = null
        private var mid: String? = null
        private var delayRegistration = false
        private var analyticsEnabled = false
        private var inboxEnabled = false
        private var urlHandler: UrlHandler? = null
        private var notificationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setAccessToken(value: String) = apply { accessToken = value }
        fun setMarketingCloudServerUrl(value: String) = apply { serverUrl = value }
        fun setMid(value: String) = apply { mid = value }
        fun setDelayRegistrationUntilContactKeyIsSet(value: Boolean) = apply { delayRegistration = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analyticsEnabled = value }
        fun setInboxEnabled(value: Boolean) = apply { inboxEnabled = value }
        fun setUrlHandler(value: UrlHandler) = apply { urlHandler = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) =
            apply { notificationOptions = value }

        /**
         * In this stub the context is ignored and nothing is checked, so an unset application id,
         * access token or server URL stays null; the public SDK's build checks these required
         * settings and throws when one is missing.
         */
        fun build(context: Context) = MarketingCloudConfig(
            applicationId, accessToken, serverUrl, mid, delayRegistration, analyticsEnabled,
            inboxEnabled, urlHandler, notificationOptions,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

fun interface UrlHandler {
    fun handleUrl(context: Context, url: String, urlSource: String): android.app.PendingIntent?
}
