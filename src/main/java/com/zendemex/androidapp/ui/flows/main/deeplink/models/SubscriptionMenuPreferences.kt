/*
 * An activity destination holding a subscription ID for its menu preferences.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class SubscriptionMenuPreferences(val subscriptionId: String) : DeepLinkActivityDestination()
