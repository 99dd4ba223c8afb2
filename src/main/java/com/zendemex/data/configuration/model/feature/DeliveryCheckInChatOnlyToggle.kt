/*
 * Models the remote toggle for chat-only delivery check-in, decodable by Gson or
 * kotlinx.serialization, with the FeatureToggle flag, version bounds and two optional chat
 * settings.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two chat fields have no name annotations, so both serializers use the property names as JSON
 * keys.
 */
@Serializable
class DeliveryCheckInChatOnlyToggle(
    @SerialName("enabled")
    @SerializedName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val chatWebPageUrl: String? = null,
    val customerCareAvailabilityQueueId: String? = null,
) : FeatureToggle
