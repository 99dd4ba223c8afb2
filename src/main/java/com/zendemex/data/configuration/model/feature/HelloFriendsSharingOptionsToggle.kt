/*
 * Holds a remote toggle's enabled flag and version bounds, read by Gson through the
 * @SerializedName keys.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * A plain class, so equality is by reference. Omitted Kotlin arguments default to false, "" or an
 * empty list.
 */
class HelloFriendsSharingOptionsToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
