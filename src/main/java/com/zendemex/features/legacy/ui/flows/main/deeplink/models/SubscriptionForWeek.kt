/*
 * A value-compared DeepLinkActivityDestination keyed by both a subscriptionId and a weekId.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class SubscriptionForWeek(
  val subscriptionId: String,
  val weekId: String
) : DeepLinkActivityDestination()
