/*
 * Carries a box status string and a cutoff-in-past flag, both required when decoded.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class BoxStatusRaw(
    val status: String,
    val isCutoffInPast: Boolean,
)
