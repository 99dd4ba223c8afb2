/*
 * Builds the device-facing services, each from a Context or from other services passed in, so
 * callers depend on the interfaces rather than on the Default implementations. The module holds no
 * state of its own. Some providers need the output of others: the translation provider takes a
 * SystemHelper and the storage-permission check takes a BuildVersionProvider, so those must be
 * built first.
 */
package com.zendemex.system.services.di

import android.content.Context
import android.net.ConnectivityManager

import androidx.work.WorkManager

import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.system.services.ExternalStoragePermission
import com.zendemex.system.services.NotificationManager
import com.zendemex.system.services.NotificationPermissionManager
import com.zendemex.system.services.SystemHelper
import com.zendemex.system.services.WorkScheduler
import com.zendemex.system.services.implementation.BuildVersionProvider
import com.zendemex.system.services.implementation.DefaultAccessibilityHelper
import com.zendemex.system.services.implementation.DefaultExternalStoragePermission
import com.zendemex.system.services.implementation.DefaultNotificationManager
import com.zendemex.system.services.implementation.DefaultNotificationPermissionManager
import com.zendemex.system.services.implementation.DefaultSystemHelper
import com.zendemex.system.services.implementation.InAppTranslationProvider
import com.zendemex.system.services.implementation.WorkManagerProxy

/**
 * Dependency registry for device system services that provide various capabilities and interactions
 * with the device functionalities.
 */
class SystemServiceModule {

    /**
     * Looks up the platform ConnectivityManager by class; this is the type the ConnectivityWrapper
     * constructor takes.
     */
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(ConnectivityManager::class.java)

    fun provideAccessibilityHelper(context: Context): AccessibilityHelper {
        return DefaultAccessibilityHelper(context)
    }

    fun provideSystemHelper(appContext: Context, sharedPrefsHelper: SharedPrefsHelper): SystemHelper {
        return DefaultSystemHelper(appContext, sharedPrefsHelper)
    }

    /**
     * The translation provider reads locales and installed packages only through this
     * SystemHelper, so its answers follow whichever implementation is passed in.
     */
    fun provideInAppTranslationProvider(systemHelper: SystemHelper): InAppTranslationProvider {
        return InAppTranslationProvider(systemHelper)
    }

    /**
     * Returns the app's own NotificationManager interface, not the Android class with the same
     * simple name.
     */
    fun provideNotificationManager2(context: Context): NotificationManager {
        return DefaultNotificationManager(context)
    }

    fun provideNotificationPermissionManager(context: Context): NotificationPermissionManager {
        return DefaultNotificationPermissionManager(context)
    }

    /**
     * WorkManager.getInstance needs WorkManager to be initialized for this context. Each call
     * wraps it in a new proxy, and the proxy tracks tags per instance, so cancelAllWork only
     * reaches tags that were scheduled through that same proxy.
     */
    fun provideWorkScheduler(context: Context): WorkScheduler {
        return WorkManagerProxy(WorkManager.getInstance(context))
    }

    /**
     * The SDK level comes from the injected BuildVersionProvider, so the permission check follows
     * whatever version that provider reports.
     */
    fun provideExternalStoragePermission(
        context: Context,
        buildVersionProvider: BuildVersionProvider
    ): ExternalStoragePermission {
        return DefaultExternalStoragePermission(context, buildVersionProvider)
    }
}
