/*
 * A web view destination with a URL, a title and a CSS key. The shop mapper passes either an empty
 * key or the checkout key.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

data class ShopWebView(val url: String, val title: String, val css: String) : DeepLinkActivityDestination()
