/*
 * Serializable bundle of one configuration; availableCountries is private, so code outside this
 * class cannot read it.
 */
package com.zendemex.data.configuration.model

import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw

import kotlinx.serialization.Serializable

@Serializable
data class Configurations(
    val id: String,
    val website: Website,
    private val availableCountries: List<String>,
    val availableLocales: Map<String, List<String>>,
    val features: Features,
    val home: HomeConfigurationRaw,
    val locale: Locale
)
