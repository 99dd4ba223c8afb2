/*
 * Gson-mapped feature toggle for the same four FeatureToggle keys, declared as a data class with
 * value equality.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

data class UpdateSubscriberPreferencesToggle(
    @SerializedName("enabled") override val isRemotelyEnabled: Boolean,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
