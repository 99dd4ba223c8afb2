/*
 * An activity destination holding only the ID of the subscription to show.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class Subscription(val subscriptionId: String) : DeepLinkActivityDestination()
