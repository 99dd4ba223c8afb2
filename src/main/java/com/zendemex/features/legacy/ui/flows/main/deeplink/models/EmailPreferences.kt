/*
 * Activity destination holding a url and a title, compared by value.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.models

data class EmailPreferences(
    val url: String,
    val title: String,
) : DeepLinkActivityDestination()
