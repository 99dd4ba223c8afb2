/*
 * A value-compared DeepLinkActivityDestination that holds a url, a title and a css string.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class ShopWebView(
  val url: String,
  val title: String,
  val css: String
) : DeepLinkActivityDestination()
