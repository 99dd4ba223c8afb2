/*
 * Holds a remote toggle's enabled flag and version bounds, which Gson fills from the JSON keys
 * given in @SerializedName.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * With no defaults, Kotlin callers must pass all four values. As a plain class, two instances are
 * equal only if they are the same object.
 */
class EnhancedVouchersToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean,
    @SerializedName("minVersion")
    override val minVersion: String?,
    @SerializedName("maxVersion")
    override val maxVersion: String?,
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>?
) : FeatureToggle
