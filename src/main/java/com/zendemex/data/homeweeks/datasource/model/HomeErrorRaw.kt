/*
 * Describes an error whose origin and message default to null when absent.
 */
package com.zendemex.data.homeweeks.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeErrorRaw(
    val origin: String? = null,
    val message: String? = null
)
