/*
 * Decodes a config entry with kotlinx.serialization, reading the JSON key defaultSku into the sku
 * property.
 */
package com.zendemex.features.onboarding.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigRaw(
    val familyName: String,
    @SerialName("defaultSku") val sku: String,
    val preferences: List<PreferenceRaw>
)
