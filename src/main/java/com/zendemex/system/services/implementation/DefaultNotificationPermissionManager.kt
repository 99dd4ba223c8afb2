/*
 * Reports that the runtime notification permission should be requested only on API 33 or later,
 * where POST_NOTIFICATIONS applies, and only while it is denied. On older versions it returns
 * false.
 */
package com.zendemex.system.services.implementation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.zendemex.system.services.NotificationPermissionManager

class DefaultNotificationPermissionManager(private val context: Context) : NotificationPermissionManager {

    override fun shouldRequestNotificationPermission() =
        Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_DENIED
}
