/*
 * Answers whether an app is installed by asking the package manager for its package info, and
 * whether SMS sharing is possible, which needs both the telephony feature and a non-null SMS
 * package.
 */
package com.zendemex.hellofriends.sharingoptions.utils

import android.content.Context
import android.content.pm.PackageManager

internal open class PackageQueryUtils(
    context: Context,
    private val smsPackage: String?
) {
    private val packageManager = context.packageManager

    val isSmsAppInstalled: Boolean get() = isSmsCapable() && smsAppPackage != null

    val smsAppPackage: String? get() = smsPackage

    open fun isAppInstalled(packageName: String): Boolean {
        var installed = false
        try {
            // Flags of 0 request no extra details; NameNotFoundException means the package is
            // absent, so the method returns false.
            packageManager.getPackageInfo(packageName, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            println(e.message)
        }

        return installed
    }

    private fun isSmsCapable(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }
}
