/*
 * Hands a deep link stored in a shared-preferences file to the route coordinator. While the bound
 * lifecycle is started, it reads the stored link once and then reacts to later writes of the same
 * key. Each link found is removed before navigating, so it is handled only once.
 */
package com.zendemex.features.deeplinkhandler.listener

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.deeplink.DeepLinkExternalRoute

internal class DeferredDeepLinkListener(
    context: Context,
    private val routeCoordinator: RouteCoordinator
) : DefaultLifecycleObserver {

    private val ddlPreferences = context.getSharedPreferences(GOOGLE_DDL_FILENAME, Context.MODE_PRIVATE)
    private val ddlPreferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == DDL_KEY) readAndApplyDeepLink()
    }

    fun bindTo(lifecycle: Lifecycle) = lifecycle.addObserver(this)

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Reading before registering the listener catches a link that was written while the
        // listener was stopped.
        readAndApplyDeepLink()
        ddlPreferences.registerOnSharedPreferenceChangeListener(ddlPreferencesListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ddlPreferences.unregisterOnSharedPreferenceChangeListener(ddlPreferencesListener)
    }

    private fun readAndApplyDeepLink() {
        val deepLink = ddlPreferences.getString(DDL_KEY, null)
        if (deepLink != null) {
            // Clearing the key first keeps a later read from navigating again; if the removal
            // itself notifies the listener, that read finds null and does nothing.
            setDeepLinkAsRead()
            routeCoordinator.navigateTo(DeepLinkExternalRoute(deepLink))
        }
    }

    private fun setDeepLinkAsRead() {
        ddlPreferences.edit().putString(DDL_KEY, null).apply()
    }

    companion object {
        private const val GOOGLE_DDL_FILENAME = "google.analytics.deferred.deeplink.prefs"
        private const val DDL_KEY = "deeplink"
    }
}
