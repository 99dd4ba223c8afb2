/*
 * Pairs a possibly null error with the past deliveries UI model.
 */
package com.zendemex.features.pastdeliveries.ui.mappers

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesUiModel

data class PastDeliveriesErrorInput(
    val error: Throwable?,
    val pastDeliveriesUiModel: PastDeliveriesUiModel,
)
