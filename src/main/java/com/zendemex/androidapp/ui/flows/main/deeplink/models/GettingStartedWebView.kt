/*
 * An activity destination holding the URL and title for a getting-started web view.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class GettingStartedWebView(val url: String, val title: String) : DeepLinkActivityDestination()
