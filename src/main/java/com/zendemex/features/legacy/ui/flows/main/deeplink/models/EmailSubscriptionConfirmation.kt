/*
 * Activity destination with a url and a title, equal when both match.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class EmailSubscriptionConfirmation(
    val url: String,
    val title: String,
) : DeepLinkActivityDestination()
