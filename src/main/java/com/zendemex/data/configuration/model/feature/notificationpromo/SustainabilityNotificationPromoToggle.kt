/*
 * Describes a remotely configured toggle for a sustainability notification promo, combining
 * FeatureToggle's enabled flag and version bounds with optional NotificationInfo content, readable
 * by both Gson and kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature.notificationpromo

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The version keys already match their property names, so only the enabled flag needs a kotlinx
 * SerialName. Every property has a default, so under kotlinx.serialization an empty object decodes
 * to a disabled toggle.
 */
@Serializable
public data class SustainabilityNotificationPromoToggle(
    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    public val notificationInfo: NotificationInfo? = null,
) : FeatureToggle
