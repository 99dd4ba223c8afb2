/*
 * Data-class destination whose url and title travel inside a StartActivity result.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class GettingStartedWebView(
    val url: String,
    val title: String,
) : DeepLinkActivityDestination()
