/*
 * Models a remote feature toggle that Gson or kotlinx.serialization can decode from configuration
 * JSON, exposing an enabled flag and version bounds through FeatureToggle.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both serializers map the JSON key enabled onto isRemotelyEnabled; under kotlinx.serialization,
 * missing keys take the defaults, leaving the toggle off.
 */
@Serializable
class CustomerWalletPremiumSurchargeToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
) : FeatureToggle
