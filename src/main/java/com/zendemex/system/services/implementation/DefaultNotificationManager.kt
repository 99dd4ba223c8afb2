/*
 * Answers whether the app may post notifications by asking NotificationManagerCompat, which is
 * created once from the given context at construction.
 */
package com.zendemex.system.services.implementation

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.zendemex.system.services.NotificationManager

class DefaultNotificationManager(context: Context) : NotificationManager {

    private val notificationManager = NotificationManagerCompat.from(context)

    override fun areNotificationsEnabled(): Boolean = notificationManager.areNotificationsEnabled()
}
