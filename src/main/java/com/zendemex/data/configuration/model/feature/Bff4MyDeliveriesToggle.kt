/*
 * Gson-mapped feature toggle that carries the shared FeatureToggle enabled and version-range
 * fields plus several per-endpoint Boolean flags.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and keys
 * missing from the JSON keep these defaults. With no equals or hashCode override, instances
 * compare by reference.
 */
class Bff4MyDeliveriesToggle(
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val menuEndpoint: Boolean? = false,
    private val selectionEndpoint: Boolean? = false,
    private val pastDeliveriesEndpoint: Boolean? = false,
    private val homeEndpoint: Boolean? = false
) : FeatureToggle
