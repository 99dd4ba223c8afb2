/*
 * Keeps dev settings as JSON on disk under a single key and publishes them through a
 * BehaviorSubject that replays the latest value to new subscribers. Reading loads from disk,
 * emits, and returns the shared subject, while persisting writes to disk and optionally emits.
 */
package com.zendemex.androidapp.data.localfeaturetoggles

import com.google.gson.Gson
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.toggles.DevSettingsRepository
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SimpleDevSettingsRepository(
    private val diskDataSource: DiskLocalFeatureTogglesDataSource
) : DevSettingsRepository {

    private val devSettingsSubject = BehaviorSubject.create<DevSettings>()

    override fun persistDevSettings(devSettings: DevSettings, notify: Boolean) {
        if (notify) {
            // With notify false, subscribers keep the old value even though the disk is updated;
            // the next readDevSettings call emits the stored one.
            devSettingsSubject.onNext(devSettings)
        }
        diskDataSource.saveValueSync(KEY_DEV_SETTINGS, devSettings.toJson())
    }

    override fun readDevSettings(): Observable<DevSettings> {
        // A missing key falls back to a default DevSettings.
        val devSettings = diskDataSource.getSyncString(KEY_DEV_SETTINGS)?.fromJson() ?: DevSettings()
        devSettingsSubject.onNext(devSettings)
        // Every call returns the same subject, so earlier subscribers also receive this reloaded
        // value.
        return devSettingsSubject
    }


    private fun DevSettings.toJson() = Gson().toJson(this)
    private fun String.fromJson(): DevSettings = Gson().fromJson(this, DevSettings::class.java)

    private companion object {
        const val KEY_DEV_SETTINGS = "KEY_DEV_SETTINGS"
    }
}
