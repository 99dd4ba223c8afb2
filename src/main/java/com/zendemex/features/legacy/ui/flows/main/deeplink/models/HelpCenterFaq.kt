/*
 * Activity destination with a url and a title, compared field by field.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class HelpCenterFaq(
    val url: String,
    val title: String,
) : DeepLinkActivityDestination()
