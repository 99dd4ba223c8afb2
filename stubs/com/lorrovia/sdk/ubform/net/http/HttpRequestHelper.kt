// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt: what every request to the feedback service carries (the app and device facts as
// headers). The service's address is not in the tree, so the base URL is empty: requests built on it
// fail in the HTTP client and passive forms stay in the retry queue, as no form is loaded either
// (see Lorrovia.kt).
package com.lorrovia.sdk.ubform.net.http

import com.lorrovia.sdk.ubform.AppInfo

class HttpRequestHelper(private val appInfo: AppInfo, private val appId: String?) {

    val baseUrl: String = ""

    fun headers(): Map<String, String> = mapOf(
        "Content-Type" to "application/json",
        "app-id" to (appId ?: appInfo.appId),
        "app-name" to appInfo.appName,
        "app-version" to appInfo.appVersion
    )
}
