/*
 * Remote data for the menu-sorting toggle: an enabled flag and version bounds that satisfy
 * FeatureToggle.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuSortingToggle(

        @SerialName("enabled") @SerializedName("enabled")
        override val isRemotelyEnabled: Boolean = false,

        @SerializedName("minVersion")
        override val minVersion: String? = "",

        @SerializedName("maxVersion")
        override val maxVersion: String? = "",

        @SerializedName("excludedVersions")
        override val excludedVersions: List<String>? = emptyList()

) : FeatureToggle
