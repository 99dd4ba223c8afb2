/*
 * Reads feature flags from a remote configuration JSON held in memory, then applies developer
 * overrides and version rules. The JSON is parsed once, on first use. A key must appear under
 * "features" before anything else is consulted. Only then does an override or the remote "enabled"
 * value, checked against version bounds, decide the result.
 */
package com.zendemex.featureflag

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendemex.data.configuration.datasource.MemoryConfigurationDataSource
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository

class RCSFeatureFlagProvider(
    private val memorySource: MemoryConfigurationDataSource,
    private val versionChecker: VersionChecker,
    private val devFeatureFlagRepository: DevFeatureFlagRepository,
) : FeatureFlagProvider {
    /**
     * Parsed lazily on first access and then kept, so later changes to the raw configuration are
     * not seen by this instance.
     */
    private val config: JsonObject by lazy {
        JsonParser.parseString(memorySource.readRawConfiguration()).asJsonObject
    }

    override fun isEnabled(key: String): Boolean {
        // A dev override for a key missing from "features" is ignored, and the result is false.
        if (!isRegisteredAsFeature(key)) return false

        return if (devFeatureFlagRepository.isFeatureFlagStateOverridden(key)) {
            devFeatureFlagRepository.getFeatureFlagState(key)
        } else {
            getRemoteValue(key)
        }
    }

    private fun isRegisteredAsFeature(key: String): Boolean {
        return config.getAsJsonObject("features").has(key)
    }

    private fun getRemoteValue(key: String): Boolean {
        val flagConfig = config.getAsJsonObject("features").getAsJsonObject(key)
        val enabled = flagConfig["enabled"].asBoolean

        // The version fields are optional, and any missing one is passed to the version checker as
        // null.
        val minVersion = flagConfig["minVersion"]?.asString
        val maxVersion = flagConfig["maxVersion"]?.asString
        val excludedVersions = flagConfig["excludedVersions"]?.asJsonArray?.map { it.asString }

        return versionChecker.isApplicable(
            isRemotelyEnabled = enabled,
            maxVersion = maxVersion,
            minVersion = minVersion,
            excludedVersions = excludedVersions,
        )
    }

    companion object
}
