/*
 * Groups the name, title and address of one web page to show.
 */
package com.zendemex.features.impossibletomiss.shared.ui.model

data class ImpossibleToMissWebpageUiModel(
    val screenName: String,
    val screenTitle: String,
    val webPageUrl: String,
) {

    companion object {

        /**
         * A placeholder whose every field is empty.
         */
        val EMPTY = ImpossibleToMissWebpageUiModel(
            screenName = "",
            screenTitle = "",
            webPageUrl = "",
        )
    }
}
