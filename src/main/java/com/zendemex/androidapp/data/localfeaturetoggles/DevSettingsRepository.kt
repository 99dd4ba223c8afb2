/*
 * Persists DevSettings, by default in the background, and exposes them as an Observable stream.
 */
package com.zendemex.androidapp.data.localfeaturetoggles

import io.reactivex.rxjava3.core.Observable

interface DevSettingsRepository {

    fun persistDevSettings(devSettings: DevSettings, inBackground: Boolean = true)

    fun readDevSettings(): Observable<DevSettings>
}
