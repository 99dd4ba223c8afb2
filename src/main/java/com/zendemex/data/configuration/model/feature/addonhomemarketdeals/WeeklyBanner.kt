/*
 * Serializable weekly banner of seven strings; decoding needs every field, as none is nullable or
 * defaulted.
 */
package com.zendemex.data.configuration.model.feature.addonhomemarketdeals

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyBanner(
    val backgroundColor: String,
    val backgroundImage: String,
    val badge: String,
    val category: String,
    val subTitle: String,
    val title: String,
    val week: String
)
