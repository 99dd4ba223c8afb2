/*
 * Decodes a remote toggle plus a nullable rollout flag. Unlike the non-null enabled flag, rollout
 * becomes null when the payload sends an explicit null.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a plain class, equality is by identity. excludedVersions defaults to an empty list, as in the
 * sibling toggles.
 */
@Serializable
class DynamicUnderstandingOtvToggle(
    @SerialName("enabled") @SerializedName("enabled")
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
