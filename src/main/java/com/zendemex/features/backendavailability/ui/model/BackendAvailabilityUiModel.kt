/*
 * Holds screen text and image resource id, marked immutable for Compose.
 */
package com.zendemex.features.backendavailability.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class BackendAvailabilityUiModel(
    val title: String,
    val description: String,
    val imageId: Int
)
