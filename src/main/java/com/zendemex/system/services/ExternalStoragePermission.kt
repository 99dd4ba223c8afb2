package com.zendemex.system.services

/**
 * Decides whether the app still has to ask for legacy write access to external storage.
 */
interface ExternalStoragePermission {

    /**
     * Indicates whether the write storage permission should be requested or not.
     */
    fun shouldRequestWriteStoragePermission(): Boolean
}
