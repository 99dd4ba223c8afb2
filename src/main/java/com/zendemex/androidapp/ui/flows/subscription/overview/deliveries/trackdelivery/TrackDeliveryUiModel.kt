/*
 * Holds the display values for a delivery's tracking section, including whether its tracking code
 * is shown.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.base.presentation.model.UiModel

data class TrackDeliveryUiModel(
    val trackingTitle: String,
    val trackingCode: String,
    val trackingId: String,
    val trackingLink: String,
    val showTrackingCode: Boolean
) : UiModel
