package com.zendemex.system.services

/**
 * True only when a runtime notification permission exists on the device and has not been granted.
 */
interface NotificationPermissionManager {

    /**
     * Should request notification permission
     */
    fun shouldRequestNotificationPermission(): Boolean
}
