/*
 * Decides whether the app must force the user to update. The force-update feature from the
 * configuration is checked against the feature toggle, and the installed version name is compared
 * with the configured minimum. The result is true only when both checks pass.
 */
package com.zendemex.domain.update

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.AppForceUpdate
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.Version
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class ForceUpdateUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val appVersionProvider: AppVersionProvider,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        // Single.just reads configurationInfo eagerly when get is called, not at subscription; a
        // missing appForceUpdate makes the !! below throw, so the Single fails.
        return Single.just(configurationRepository.configurationInfo)
            .map {
                it.configurations.features.appForceUpdate!!
            }.map { appForceUpdate ->
                val currentAppVersion = Version.parse(appVersionProvider.versionName)
                val minSupportedVersion = Version.parse(appForceUpdate.minSupportedVersion)

                (isForceUpdateEnabled(appForceUpdate) && canShowForceUpdateDialog(currentAppVersion, minSupportedVersion))
            }
    }

    private fun canShowForceUpdateDialog(currentAppVersion: Version, minSupportedVersion: Version): Boolean {
        // An installed version that does not parse as valid always forces the update; an invalid
        // minimum never does.
        return if (!currentAppVersion.isValid()) {
            true
        } else {
            minSupportedVersion.isValid() && (minSupportedVersion > currentAppVersion)
        }
    }

    private fun isForceUpdateEnabled(appForceUpdate: AppForceUpdate): Boolean {
        return universalToggle.isFeatureEnabled(appForceUpdate)
    }
}
