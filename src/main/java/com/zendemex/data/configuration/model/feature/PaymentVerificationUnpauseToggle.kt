/*
 * Holds one remote feature toggle, with an enabled flag, version bounds and excluded versions, and
 * can be read by either Gson or kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under both libraries the JSON key enabled fills isRemotelyEnabled, while the other keys match
 * their property names. A key that is absent leaves the toggle off.
 */
@Serializable
data class PaymentVerificationUnpauseToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()

) : FeatureToggle
