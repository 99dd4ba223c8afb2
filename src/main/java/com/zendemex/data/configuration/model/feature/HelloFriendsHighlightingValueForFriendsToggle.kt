/*
 * Holds a remote toggle's enabled flag and version limits, which Gson reads through the
 * @SerializedName keys.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Not a data class, so equality is by reference. Kotlin construction without arguments gives
 * false, "" and an empty list.
 */
class HelloFriendsHighlightingValueForFriendsToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
