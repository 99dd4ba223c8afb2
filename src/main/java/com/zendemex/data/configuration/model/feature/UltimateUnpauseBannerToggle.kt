/*
 * Models another remote FeatureToggle with the same JSON shape; as a plain class rather than a
 * data class, it gets no generated equals, copy or toString.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UltimateUnpauseBannerToggle(

    @SerialName("enabled")
    @SerializedName(value = "enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName(value = "minVersion")
    override val minVersion: String? = "",

    @SerializedName(value = "maxVersion")
    override val maxVersion: String? = "",

    @SerializedName(value = "excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
