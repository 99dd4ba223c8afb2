package com.zendemex.system.services

/**
 * Reports only whether notifications are enabled for the app, not whether permission should be
 * requested.
 */
interface NotificationManager {

    /**
     * Returns whether notifications are enabled for the app.
     */
    fun areNotificationsEnabled(): Boolean
}
