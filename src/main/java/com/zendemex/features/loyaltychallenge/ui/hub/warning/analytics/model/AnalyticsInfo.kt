/*
 * Holds the subscription, loyalty and challenge fields copied into CTA events.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model

data class AnalyticsInfo(
    val subscriptionId: String,
    val loyalty: Int,
    val challengeId: String,
    val challengeName: String
)
