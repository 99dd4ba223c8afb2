package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * rollout is nullable here, unlike the other toggles, so an explicit JSON null gives null rather
 * than false. Equality compares identity.
 */
internal class DynamicUnderstandingOtvToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = listOf(),
    @SerializedName("rollout")
    val rollout: Boolean? = false
) : FeatureToggle
