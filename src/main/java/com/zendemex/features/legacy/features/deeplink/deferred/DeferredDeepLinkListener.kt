/*
 * Watches a private SharedPreferences file for a stored deferred deep link and routes it through
 * RouteCoordinator as a DeepLinkExternalRoute. It does this only while the bound lifecycle is
 * started. On start it consumes any link already stored, then reacts to later writes of the link
 * key until stop.
 */
package com.zendemex.features.legacy.features.deeplink.deferred

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zendemex.route.deeplink.DeepLinkExternalRoute
import com.zendemex.navigation.RouteCoordinator

class DeferredDeepLinkListener(
    context: Context,
    private val routeCoordinator: RouteCoordinator
) : DefaultLifecycleObserver {

    private val ddlPreferences: SharedPreferences =
        context.getSharedPreferences(GA_DDL_PREFS_NAME, Context.MODE_PRIVATE)

    private val ddlPreferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == GA_DDL_KEY_LINK) {
            readAndApplyDeepLink()
        }
    }

    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        readAndApplyDeepLink()
        // Registration comes after the first read, so a link present at start is handled by the
        // direct call rather than by a change event.
        ddlPreferences.registerOnSharedPreferenceChangeListener(ddlPreferencesListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ddlPreferences.unregisterOnSharedPreferenceChangeListener(ddlPreferencesListener)
    }

    private fun readAndApplyDeepLink() {
        ddlPreferences.getString(GA_DDL_KEY_LINK, null)
            ?.let {
                // Clearing before navigating means the change event from this write finds null and
                // does nothing, so each stored link navigates once.
                setDeepLinkAsRead()
                routeCoordinator.navigateTo(DeepLinkExternalRoute(it))
            }
    }

    private fun setDeepLinkAsRead() {
        ddlPreferences.edit().putString(GA_DDL_KEY_LINK, null).apply()
    }

    companion object {
        private const val GA_DDL_PREFS_NAME = "google.analytics.deferred.deeplink.prefs"
        private const val GA_DDL_KEY_LINK = "deeplink"
    }
}
