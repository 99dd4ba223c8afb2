// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt: what the SDK knows of the host app and the device when a request is built, and the
// Play Store link it offers after a rating.
package com.lorrovia.sdk.ubform

import android.content.Intent

data class AppInfo(
    val appName: String,
    val appVersion: String,
    val appId: String,
    val battery: Int,
    val networkReachability: String,
    val networkType: String,
    val orientation: String,
    val screenSize: String,
    val freeMemory: Long,
    val totalMemory: Long
)

data class PlayStoreInfo(val intent: Intent, val isAvailable: Boolean)
