// Stand-in for missing pieces of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt: the Context helpers that read the device state a request reports (battery, network,
// orientation, screen, memory), the app's package info, the Play Store link, and the screenshot file.
package com.lorrovia.sdk.ubform.utils.ext

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.os.Environment
import java.io.File

/** A file of that name in the app's own Pictures folder (internal files when no external storage). */
fun Context.createFileInPictures(name: String): File =
    File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, name)

/** Battery charge in percent, or -1 when unknown. */
fun Context.getBatteryLevel(): Int =
    (getSystemService(Context.BATTERY_SERVICE) as? BatteryManager)
        ?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: -1

private fun Context.activeCapabilities(): NetworkCapabilities? {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    return manager.getNetworkCapabilities(manager.activeNetwork)
}

/** "online" when the active network reaches the internet, else "offline". */
fun Context.getReachability(): String =
    if (activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) "online" else "offline"

/** "wifi", "cellular", "ethernet", "other" or "none". */
fun Context.getConnectivityType(): String {
    val capabilities = activeCapabilities() ?: return "none"
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
    }
}

/** "landscape" or "portrait". */
fun Context.getOrientation(): String =
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

/** The display size in pixels as "widthxheight"; the given point receives it too. */
fun Context.getDisplaySize(point: Point): String {
    val metrics = resources.displayMetrics
    point.set(metrics.widthPixels, metrics.heightPixels)
    return "${point.x}x${point.y}"
}

/** Available memory in bytes, read into the given MemoryInfo. */
fun Context.getFreeMemory(memoryInfo: ActivityManager.MemoryInfo): Long {
    (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memoryInfo)
    return memoryInfo.availMem
}

/** Total memory in bytes, read into the given MemoryInfo. */
fun Context.getTotalMemory(memoryInfo: ActivityManager.MemoryInfo): Long {
    (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memoryInfo)
    return memoryInfo.totalMem
}

/** This app's package info. */
fun Context.getPackageInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

/** Opens this app's page in the Play Store app. */
fun Context.getPlayStoreIntent(): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** Whether some app on the device handles the Play Store link. */
fun Context.isPlayStoreAvailable(): Boolean =
    getPlayStoreIntent().resolveActivity(packageManager) != null
