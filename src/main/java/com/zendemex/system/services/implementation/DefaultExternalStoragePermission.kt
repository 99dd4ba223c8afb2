/*
 * Decides whether to ask for the legacy write-storage permission: only below Android Q and only
 * while the permission is still denied.
 */
package com.zendemex.system.services.implementation

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.zendemex.system.services.ExternalStoragePermission

class DefaultExternalStoragePermission(
    private val context: Context,
    private val buildVersionProvider: BuildVersionProvider
) : ExternalStoragePermission {

    override fun shouldRequestWriteStoragePermission(): Boolean {
        // Example: version 28 with the permission denied gives true. Version 29 or above gives
        // false whatever the grant, and the permission check is then skipped by short-circuit.
        return isVersionInValid() && isPermissionDenied()
    }

    private fun isPermissionDenied() =
        context.checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED

    private fun isVersionInValid() = buildVersionProvider.buildVersion < Build.VERSION_CODES.Q
}
