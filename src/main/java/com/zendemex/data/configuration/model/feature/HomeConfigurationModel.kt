/*
 * Holds the home layout as an ordering list of strings plus the ApiSegment entries.
 */
package com.zendemex.data.configuration.model.feature

data class HomeConfigurationModel(
        val order: List<String>,
        val segments: List<ApiSegment>
)
