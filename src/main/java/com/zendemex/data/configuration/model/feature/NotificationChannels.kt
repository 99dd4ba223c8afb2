/*
 * Models a remote feature toggle that also carries an optional NotificationChannel list, readable
 * by Gson or kotlinx.serialization.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both serializers map the "enabled" key to isRemotelyEnabled; the other keys already match their
 * property names, so only Gson gets explicit names for them.
 */
@Serializable
data class NotificationChannels(
    val channels : List<NotificationChannel>?,

    @SerializedName("enabled")
    @SerialName("enabled")
    override val isRemotelyEnabled: Boolean = false,

    @SerializedName("minVersion")
    override val minVersion: String? = "",

    @SerializedName("maxVersion")
    override val maxVersion: String? = "",

    @SerializedName("excludedVersions")
    override val excludedVersions: List<String>? = emptyList()
) : FeatureToggle
