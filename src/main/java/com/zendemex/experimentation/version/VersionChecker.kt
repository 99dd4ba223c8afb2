/*
 * Decides whether a feature toggle applies to the running app: the toggle must be remotely
 * enabled, the app must be within the min and max bounds, and it must not be excluded. The app
 * version is parsed once, lazily, after dropping everything from the first hyphen, so
 * "23.4.1-beta" is checked as 23.4.1.
 */
package com.zendemex.experimentation.version

import com.zendemex.experimentation.FeatureToggle

class VersionChecker(
    appVersionProvider: AppVersionProvider,
) {
    internal val appVersion by lazy { Version.parse(appVersionProvider.versionName.substringBefore("-")) }

    fun isApplicable(feature: FeatureToggle) =
        with(feature) { isApplicable(isRemotelyEnabled, maxVersion, minVersion, excludedVersions) }

    fun isApplicable(
        isRemotelyEnabled: Boolean,
        maxVersion: String?,
        minVersion: String?,
        excludedVersions: List<String>?,
    ): Boolean {
        if (!isRemotelyEnabled) return false

        val maxVersionParsed = Version.parse(maxVersion)
        val minVersionParsed = Version.parse(minVersion)
        val excludedVersionsParsed = excludedVersions?.map { Version.parse(it) } ?: emptyList()

        // An unset or unparseable bound parses to UNDEFINED and compares equal, so it never
        // rejects.
        return when {
            appVersion > maxVersionParsed -> false
            appVersion < minVersionParsed -> false
            excludedVersionsParsed.any { appVersion == it } -> false
            else -> true
        }
    }

    companion object
}
