package com.zendemex.domain.toggles

import io.reactivex.rxjava3.core.Observable

/**
 * Source and store for developer settings.
 */
interface DevSettingsRepository {

    /**
     * Read the developer settings.
     */
    fun readDevSettings(): Observable<DevSettings>

    /**
     * Save the given developer settings.
     *
     * @param devSettings the developer settings to persist
     */
    fun persistDevSettings(devSettings: DevSettings, notify: Boolean = true)

}
