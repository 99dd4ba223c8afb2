/*
 * An activity destination naming a subscription together with the ID of one week.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class SubscriptionForWeek(val subscriptionId: String, val weekId: String) : DeepLinkActivityDestination()
