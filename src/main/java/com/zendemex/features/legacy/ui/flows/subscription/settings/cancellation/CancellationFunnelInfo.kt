/*
 * Holds the cancellation page URL together with the current access token.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation

data class CancellationFunnelInfo(
    val url: String,
    val accessToken: String
)
