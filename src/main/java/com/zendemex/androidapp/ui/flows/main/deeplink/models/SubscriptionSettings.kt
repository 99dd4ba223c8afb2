/*
 * Deep-link destination that identifies only the subscription whose settings screen should open.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class SubscriptionSettings(val subscriptionId: String) : DeepLinkActivityDestination()
