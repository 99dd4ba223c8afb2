/*
 * Describes a remotely configured feature toggle whose JSON keys are pinned for both Gson and
 * kotlinx.serialization, so either library maps the same payload onto the FeatureToggle
 * properties.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The extra rollout flag has no key annotations, so both libraries read it from a JSON key named
 * after the property.
 */
@Serializable
class OneOffsAndCreditsCommunicationToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    @SerialName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    @SerialName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    @SerialName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val rollout: Boolean? = false,
) : FeatureToggle
