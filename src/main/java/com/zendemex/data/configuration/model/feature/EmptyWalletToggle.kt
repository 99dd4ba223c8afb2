/*
 * A feature toggle that Gson fills from enabled, minVersion, maxVersion and excludedVersions. An
 * explicit JSON null still gives null for the nullable version fields, while a missing key keeps
 * the defaults.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

data class EmptyWalletToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
