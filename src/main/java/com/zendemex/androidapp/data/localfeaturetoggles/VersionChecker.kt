/*
 * Decides whether a feature toggle applies to the installed app: it must be remotely enabled, and
 * the app version must lie within the toggle's min and max bounds and outside its excluded
 * versions.
 */
package com.zendemex.androidapp.data.localfeaturetoggles

import com.zendemex.androidapp.platform.util.SystemUtils
import com.zendemex.data.configuration.model.feature.FeatureToggle

class VersionChecker(systemUtils: SystemUtils) {

    /**
     * Text from the first hyphen on is dropped, so 5.2.0-beta is compared as 5.2.0.
     */
    private val appVersion: Version =
        Version.parse(systemUtils.versionName?.substringBefore("-"))

    fun isApplicable(feature: FeatureToggle): Boolean {
        if (!feature.isRemotelyEnabled) return false

        val maxVersion = Version.parse(feature.maxVersion)
        val minVersion = Version.parse(feature.minVersion)
        val excludedVersions =
            feature.excludedVersions?.map { versionString -> Version.parse(versionString) }
                ?: emptyList()

        if (appVersion > maxVersion) return false

        if (appVersion < minVersion) return false

        return !excludedVersions.contains(appVersion)
    }

}
