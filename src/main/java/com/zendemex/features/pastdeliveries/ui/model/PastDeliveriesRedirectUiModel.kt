/*
 * Pairs a title with call-to-action text as one immutable value.
 */
package com.zendemex.features.pastdeliveries.ui.model

data class PastDeliveriesRedirectUiModel(
    val title: String,
    val callToAction: String
)
