/*
 * Holds a remotely configured free add-ons feature toggle, with its enable flag and version bounds
 * exposed through FeatureToggle, plus a product family and url.
 */
package com.zendemex.data.configuration.model.feature.freeaddons

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization renames only isRemotelyEnabled, to "enabled", so the other keys match
 * their property names; keys absent from the input take the defaults below.
 */
@Serializable
data class FreeAddOnsToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    @SerializedName("productFamily")
    val productFamily: String? = null,
    @SerializedName("url")
    val url: String? = null
): FeatureToggle
