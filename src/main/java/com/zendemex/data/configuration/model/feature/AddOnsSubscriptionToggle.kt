/*
 * Remote toggle settings for add-ons subscriptions, readable by both Gson and
 * kotlinx.serialization, with the JSON key "enabled" mapped to isRemotelyEnabled in both.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin defaults are disabled, empty version bounds and null exclusions, where several other
 * toggles default exclusions to an empty list.
 */
@Serializable
class AddOnsSubscriptionToggle(
    @SerializedName(value = "enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",
    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",
    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = null,
) : FeatureToggle
