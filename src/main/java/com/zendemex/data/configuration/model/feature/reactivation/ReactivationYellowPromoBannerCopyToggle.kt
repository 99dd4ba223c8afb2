/*
 * Decodes one remote feature toggle, with a flag, min and max versions and excluded versions, for
 * the FeatureToggle contract. It uses identical keys for kotlinx.serialization and Gson.
 */
package com.zendemex.data.configuration.model.feature.reactivation

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a plain class whose flag defaults to true, so kotlinx decoding treats a missing
 * "enabled" as on. Its instances compare by identity, not by field values.
 */
@Serializable
class ReactivationYellowPromoBannerCopyToggle(
    @SerialName("enabled") @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = true,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
