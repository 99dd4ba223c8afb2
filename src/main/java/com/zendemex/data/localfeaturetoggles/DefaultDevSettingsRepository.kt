/*
 * Stores dev settings on disk as Gson JSON and exposes them through a BehaviorSubject. Subscribers
 * get the latest value at once, and later values as they are pushed.
 */
package com.zendemex.data.localfeaturetoggles

import com.google.gson.Gson
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.toggles.DevSettingsRepository
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DefaultDevSettingsRepository(
    private val diskDataSource: DiskLocalFeatureTogglesDataSource
) : DevSettingsRepository {

    private val subject = BehaviorSubject.create<DevSettings>()

    override fun persistDevSettings(devSettings: DevSettings, notify: Boolean) {
        // With notify false the value is only written to disk, and subscribers keep the old value
        // until readDevSettings runs again.
        if (notify) {
            subject.onNext(devSettings)
        }
        diskDataSource.saveValueSync(KEY_DEV_SETTINGS, toJson(devSettings))
    }

    override fun readDevSettings(): Observable<DevSettings> {
        val data = diskDataSource.getSyncString(KEY_DEV_SETTINGS)

        // Each call re-reads the disk and emits to every current subscriber; with nothing stored,
        // a default DevSettings is used.
        subject.onNext(data?.let(::fromJson) ?: DevSettings())

        return subject
    }

    private fun toJson(devSettings: DevSettings): String {
        val gson = Gson()
        return gson.toJson(devSettings)
    }

    private fun fromJson(json: String): DevSettings {
        val gson = Gson()
        return gson.fromJson(json, DevSettings::class.java)
    }

    private companion object {
        private const val KEY_DEV_SETTINGS = "KEY_DEV_SETTINGS"
    }
}
