/*
 * An activity destination holding only a subscription ID for MyDeliveriesInNextEditableWeek.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class MyDeliveriesInNextEditableWeek(val subscriptionId: String) : DeepLinkActivityDestination()
