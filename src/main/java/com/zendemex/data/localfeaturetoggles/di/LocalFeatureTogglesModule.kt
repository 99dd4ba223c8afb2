/*
 * Provides the dev settings repository and a one-off snapshot of the settings.
 */
package com.zendemex.data.localfeaturetoggles.di

import com.zendemex.data.localfeaturetoggles.DefaultDevSettingsRepository
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.toggles.DevSettingsRepository
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource

class LocalFeatureTogglesModule {

    /**
     * blockingFirst returns at once because readDevSettings pushes a value into its
     * BehaviorSubject before returning it. Later changes do not reach this snapshot.
     */
    fun provideDevSettings(devSettingsRepository: DefaultDevSettingsRepository): DevSettings =
        devSettingsRepository
            .readDevSettings()
            .blockingFirst()

    fun provideDevSettingsRepository(diskDataSource: DiskLocalFeatureTogglesDataSource): DevSettingsRepository {
        return DefaultDevSettingsRepository(diskDataSource)
    }
}
