/*
 * A value-compared DeepLinkActivityDestination identified by one subscriptionId string.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class Subscription(
  val subscriptionId: String
) : DeepLinkActivityDestination()
