/*
 * Reads this app's version name from the package manager on each access, falling back to empty.
 */
package com.zendemex.experimentation.version

import android.content.Context

class AppVersionProvider(
    private val appContext: Context,
) {
    val versionName: String
        get() = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
}
