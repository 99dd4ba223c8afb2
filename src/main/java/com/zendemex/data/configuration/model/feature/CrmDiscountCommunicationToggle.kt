/*
 * Holds a FeatureToggle that Gson fills from the JSON keys enabled, minVersion, maxVersion,
 * excludedVersions and bulkUnpauseEnabled.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor;
 * bulkUnpauseEnabled is the one field beyond FeatureToggle and defaults to false.
 */
data class CrmDiscountCommunicationToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList(),
    @SerializedName("bulkUnpauseEnabled") val bulkUnpauseEnabled: Boolean? = false
) : FeatureToggle
