/*
 * Stores developer settings as JSON on disk and republishes them through one BehaviorSubject.
 * Every caller of readDevSettings therefore shares the same stream and receives the latest value
 * on subscribe.
 */
package com.zendemex.androidapp.data.localfeaturetoggles

import com.google.gson.Gson
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.toggles.DevSettingsRepository
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DefaultDevSettingsRepository(
    private val diskDataSource: DiskLocalFeatureTogglesDataSource
) : DevSettingsRepository {

    private val subject: BehaviorSubject<DevSettings> = BehaviorSubject.create()

    override fun persistDevSettings(
        devSettings: DevSettings,
        notifySubscribers: Boolean
    ) {
        if (notifySubscribers) {
            subject.onNext(devSettings)
        }
        // The disk write happens whether or not subscribers are notified, so a silent save still
        // shows up on the next readDevSettings call.
        diskDataSource.saveValueSync(KEY_DEV_SETTINGS, devSettings.toJson())
    }

    override fun readDevSettings(): Observable<DevSettings> {
        val rawDevSettings = diskDataSource.getSyncString(KEY_DEV_SETTINGS)
        val devSettings = if (rawDevSettings == null) {
            DevSettings()
        } else {
            rawDevSettings.fromJson()
        }
        // Each read re-emits the disk value to all current subscribers. With nothing stored,
        // default DevSettings are pushed instead.
        subject.onNext(devSettings)
        return subject
    }

    private fun DevSettings.toJson(): String = Gson().toJson(this)

    private fun String.fromJson(): DevSettings = Gson().fromJson(
        this,
        DevSettings::class.java
    )

    companion object {
        private const val KEY_DEV_SETTINGS = "KEY_DEV_SETTINGS"
    }
}
