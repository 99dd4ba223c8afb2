/*
 * Gives the same installed-app check on API 33 and later, passing the caller's PackageInfoFlags to
 * the getPackageInfo overload that takes them instead of a plain int.
 */
package com.zendemex.hellofriends.sharingoptions.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal class TiramisuPackageQueryUtils(
    context: Context,
    smsPackage: String?,
    private val packageInfoFlags: PackageManager.PackageInfoFlags
) : PackageQueryUtils(context, smsPackage) {
    /**
     * The parent's packageManager is private, so this subclass keeps its own reference.
     */
    private val packageManager = context.packageManager

    override fun isAppInstalled(packageName: String): Boolean {
        var installed = false
        try {
            packageManager.getPackageInfo(packageName, packageInfoFlags)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            println(e.message)
        }

        return installed
    }
}
