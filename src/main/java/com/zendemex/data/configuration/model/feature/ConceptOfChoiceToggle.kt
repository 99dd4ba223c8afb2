/*
 * Holds a remotely configured feature toggle, parsed from JSON by Gson or kotlinx.serialization,
 * adding a contact phone number to the FeatureToggle version fields.
 */
package com.zendemex.data.configuration.model.feature

import com.google.gson.annotations.SerializedName
import com.zendemex.experimentation.FeatureToggle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each key is named for both libraries so they read the same JSON; contactPhoneNumber keeps its
 * property name as key.
 */
@Serializable
data class ConceptOfChoiceToggle(
    @SerializedName("enabled")
    @SerialName(value = "enabled")
    override val isRemotelyEnabled: Boolean = false,
    @SerializedName("minVersion")
    @SerialName(value = "minVersion")
    override val minVersion: String? = "",
    @SerializedName("maxVersion")
    @SerialName(value = "maxVersion")
    override val maxVersion: String? = "",
    @SerializedName("excludedVersions")
    @SerialName(value = "excludedVersions")
    override val excludedVersions: List<String>? = emptyList(),
    val contactPhoneNumber: String = "",
) : FeatureToggle
