/*
 * Keeps the user's data tracking choice in shared preferences and passes each change on to the
 * analytics settings and the library settings. Tracking counts as on until a value has been
 * stored.
 */
package com.zendemex.androidapp.tracking

import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.tracking.AnalyticsTrackingSettings
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataTrackingManager @Inject constructor(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val analyticsTrackingSettings: AnalyticsTrackingSettings,
    private val libsDataTrackingSettings: LibsDataTrackingSettings
) {

    fun isDataTrackingEnabled(): Boolean {
        return sharedPrefsHelper.getBoolean(SP_USER_DATA_TRACKING, true)
    }

    /**
     * The flag is stored first, so isDataTrackingEnabled reports the new choice even if a later
     * toggle throws.
     */
    fun toggleTracking(enabled: Boolean) {
        sharedPrefsHelper.putBoolean(SP_USER_DATA_TRACKING, enabled)
        analyticsTrackingSettings.toggleTracking(enabled)
        libsDataTrackingSettings.toggleTracking(enabled)
    }

    companion object {

        private const val SP_USER_DATA_TRACKING = "user:data:tracking"
    }
}
