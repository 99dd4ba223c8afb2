/*
 * Gson-mapped toggle for verifying payment on launch. The key enabled becomes isRemotelyEnabled,
 * and the version bounds default to empty.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle

data class PaymentVerificationOnLaunchToggle(

        @SerializedName("enabled")
        override val isRemotelyEnabled: Boolean = false,

        @SerializedName("minVersion")
        override val minVersion: String? = "",

        @SerializedName("maxVersion")
        override val maxVersion: String? = "",

        @SerializedName("excludedVersions")
        override val excludedVersions: List<String>? = emptyList()

) : FeatureToggle
