/*
 * Carries a remote toggle's on/off flag and version bounds, decodable with either Gson or
 * kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the string fields, excludedVersions defaults to null rather than an empty list, so an
 * absent key yields no exclusion list at all.
 */
@Serializable
data class DisplayPriceDrawerAdditionalVoucherDiscountToggle(

    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = null
) : FeatureToggle
