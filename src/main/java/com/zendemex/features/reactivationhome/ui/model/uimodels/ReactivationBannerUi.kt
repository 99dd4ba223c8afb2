/*
 * Describes one banner: image and link, campaign identifiers, title, text, banner type and two
 * colour values.
 */
package com.zendemex.features.reactivationhome.ui.model.uimodels

import com.zendemex.data.configuration.model.feature.BannerType
import com.zendemex.base.presentation.model.UrlPresentation

data class ReactivationBannerUi(
    val imageURL: String,
    val linkURL: UrlPresentation,
    private val campaignCategory: String,
    val campaignID: String,
    private val campaignName: String,
    val title: String,
    val text: String,
    val type: BannerType,
    val textColor: Int,
    val backgroundColor: Int,
) {
    companion object {
        /**
         * Placeholder with blank strings, no link, UNKNOWN type and zero for both colours.
         */
        val EMPTY = ReactivationBannerUi(
            imageURL = "",
            linkURL = UrlPresentation.None,
            campaignCategory = "",
            campaignID = "",
            campaignName = "",
            title = "",
            text = "",
            type = BannerType.UNKNOWN,
            textColor = 0,
            backgroundColor = 0,
        )
    }
}
