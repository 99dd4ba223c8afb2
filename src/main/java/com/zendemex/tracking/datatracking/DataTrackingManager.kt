/*
 * Keeps the user's data-tracking choice in shared preferences and passes each change on to the
 * analytics settings and to the library settings.
 */
package com.zendemex.tracking.datatracking

import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.tracking.AnalyticsTrackingSettings

class DataTrackingManager(
    private val sharedPrefsHelper: SharedPrefsHelper,
    private val analyticsTrackingSettings: AnalyticsTrackingSettings,
    private val libsDataTrackingSettings: LibsDataTrackingSettings,
) {

    /**
     * Defaults to true when nothing is stored, so tracking counts as on until the user first turns
     * it off.
     */
    val isDataTrackingEnabled: Boolean
        get() = sharedPrefsHelper.getBoolean(USER_DATA_TRACKING, true)

    fun toggleTracking(enable: Boolean) {
        // The stored flag is written before either settings object is told about the change.
        sharedPrefsHelper.putBoolean(USER_DATA_TRACKING, enable)
        analyticsTrackingSettings.toggleTracking(enable)
        libsDataTrackingSettings.toggleTracking(enable)
    }

    companion object {
        private const val USER_DATA_TRACKING = "user:data:tracking"
    }
}
