/*
 * Holds one remotely configured feature toggle, an on/off flag plus version bounds and excluded
 * versions, readable by both kotlinx.serialization and Gson under the same JSON keys.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key "enabled" fills isRemotelyEnabled; absent keys leave the toggle off with empty bounds.
 */
@Serializable
data class RealtimeInAppMsgForCategoriesSelectedToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
