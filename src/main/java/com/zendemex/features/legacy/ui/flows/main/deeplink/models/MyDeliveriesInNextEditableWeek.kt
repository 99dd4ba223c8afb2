package com.zendemex.features.legacy.ui.flows.main.deeplink.models

/**
 * Activity destination carrying only a subscription id string, with value equality.
 */
data class MyDeliveriesInNextEditableWeek(
    val subscriptionId: String,
) : DeepLinkActivityDestination()
