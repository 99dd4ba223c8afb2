/*
 * Models the remote toggle for blocking plans during reactivation, and also carries a list of
 * product specs alongside the usual FeatureToggle fields.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

data class ReactivationBlockPlansToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    private val productSpecsBlockMap: List<ProductSpecs> = emptyList()
) : FeatureToggle
