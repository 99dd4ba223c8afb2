/*
 * Decodes one remote JSON entry into a FeatureToggle: an enabled flag that defaults to off, plus
 * optional version bounds.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a plain class rather than a data class, so two instances compare by reference, not by
 * their field values.
 */
@Serializable
class CustomerWalletAddons(
    @SerialName("enabled") @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
