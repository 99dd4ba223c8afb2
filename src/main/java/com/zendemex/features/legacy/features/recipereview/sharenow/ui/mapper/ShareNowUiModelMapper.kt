/*
 * Builds the ShareNowUiModel for the share-now view from a discount text, a review comment and an
 * optional image path. The title, subtitle and button label are looked up through StringProvider
 * by key, and the icons are fixed drawables.
 */
package com.zendemex.features.legacy.features.recipereview.sharenow.ui.mapper

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.model.ShareNowUiModel
import com.zendemex.localisation.StringProvider

class ShareNowUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The comment and image path go into Metadata unchanged; the discount is used only as the
     * argument to the subtitle lookup.
     */
    fun apply(discount: String, comment: String, imagePath: String?) = ShareNowUiModel(
        metadata = ShareNowUiModel.Metadata(
            comment = comment,
            imagePath = imagePath
        ),
        title = stringProvider.getString(TITLE_KEY),
        subtitle = stringProvider.getString(SUBTITLE_KEY, discount),
        icon = R.drawable.ic_ratings_head_person,
        shareButtonTitle = stringProvider.getString(CTA_KEY),
        shareButtonIcon = R.drawable.ic_share_white
    )

    companion object {
        private const val TITLE_KEY = "ratePopup.shareNow.title"
        private const val SUBTITLE_KEY = "ratePopup.shareNow.subtitle"
        private const val CTA_KEY = "ratePopup.shareNow.cta"
    }
}
