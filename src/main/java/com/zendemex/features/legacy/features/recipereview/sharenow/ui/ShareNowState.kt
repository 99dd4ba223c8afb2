/*
 * Wraps the share-now UI model. EMPTY is the placeholder shown before real data arrives: blank
 * texts, no image, and fixed drawables for the header icon and the share icon.
 */
package com.zendemex.features.legacy.features.recipereview.sharenow.ui

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.model.ShareNowUiModel

data class ShareNowState(
    val uiModel: ShareNowUiModel
) {

    companion object {
        val EMPTY = ShareNowState(
            uiModel = ShareNowUiModel(
                metadata = ShareNowUiModel.Metadata(comment = "", imagePath = null),
                subtitle = "",
                title = "",
                icon = R.drawable.ic_ratings_head_person,
                shareButtonTitle = "",
                shareButtonIcon = R.drawable.ic_share_white
            )
        )
    }
}
