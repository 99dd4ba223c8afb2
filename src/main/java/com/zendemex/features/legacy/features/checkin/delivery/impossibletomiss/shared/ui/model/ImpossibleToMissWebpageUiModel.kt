/*
 * Bundles a web page screen's name, title and URL; EMPTY offers one shared instance with all three
 * left blank.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

data class ImpossibleToMissWebpageUiModel(
    val screenName: String,
    val screenTitle: String,
    val webPageUrl: String
) {
    companion object {
        val EMPTY = ImpossibleToMissWebpageUiModel(
            screenName = "",
            screenTitle = "",
            webPageUrl = ""
        )
    }
}
