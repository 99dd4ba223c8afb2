/*
 * Decodes a remote toggle that carries a chat URL and a contact phone number beside the enabled
 * flag and version bounds.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * chatURL and contactPhoneNumber have no defaults, so with default Json settings
 * kotlinx.serialization fails when either key is missing, even though both may hold null.
 */
@Serializable
data class DeliveryCheckInFollowUpToggle(
    @SerialName("enabled") @SerializedName("enabled") override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion") override val minVersion: String? = "",
    @SerializedName("maxVersion") override val maxVersion: String? = "",
    @SerializedName("excludedVersions") override val excludedVersions: List<String>? = emptyList(),
    val chatURL: String?,
    val contactPhoneNumber: String?
) : FeatureToggle
