/*
 * Returns true only when the force-update toggle is on and the installed version is below the
 * configured minimum.
 */
package com.zendemex.androidapp.domain.update

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.AppForceUpdate
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.Version
import io.reactivex.rxjava3.core.Single

class ForceUpdateUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val appVersionProvider: AppVersionProvider,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Single<Boolean> =
        Single.just(configurationRepository.configurationInfo)
            .map { it.configurations.features.appForceUpdate!! }
            .map { appUpdateConfig ->
                val currentVersion = Version.parse(appVersionProvider.versionName.substringBefore("-"))
                val requiredMinVersion = Version.parse(appUpdateConfig.minSupportedVersion)

                isForceUpdateEnabled(appUpdateConfig) && (currentVersion < requiredMinVersion)
            }

    private fun isForceUpdateEnabled(config: AppForceUpdate) = universalToggle.isFeatureEnabled(config)
}
