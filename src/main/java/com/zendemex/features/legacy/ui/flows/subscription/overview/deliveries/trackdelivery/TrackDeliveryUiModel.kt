/*
 * Holds the tracking title, code, id and link for one delivery, and whether to show the code.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.base.presentation.model.UiModel

data class TrackDeliveryUiModel(
    val trackingTitle: String,
    val trackingCode: String,
    val trackingId: String,
    val trackingLink: String,
    val showTrackingCode: Boolean
) : UiModel
