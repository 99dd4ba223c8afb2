/*
 * Carries the optional error and the current loading status that PastDeliveriesFeedbackMapper
 * checks together.
 */
package com.zendemex.features.pastdeliveries.ui.mappers

import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesStatus

data class PastDeliveriesFeedbackMapperInput(
    val error: Throwable?,
    val pastDeliveriesStatus: PastDeliveriesStatus,
)
