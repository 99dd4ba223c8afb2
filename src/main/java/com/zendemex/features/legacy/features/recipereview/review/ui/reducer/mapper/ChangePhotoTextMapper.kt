/*
 * Picks the photo button label: the "change image" string when an image path is set, otherwise the
 * "upload image" string for a null or blank path.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper

import com.zendemex.localisation.StringProvider

class ChangePhotoTextMapper(private val stringProvider: StringProvider) {

    fun apply(imagePath: String?): String {
        return if (!imagePath.isNullOrBlank()) {
            stringProvider.getString("ratePopup.rating.changeImage")
        } else {
            stringProvider.getString("ratePopup.rating.uploadImage")
        }
    }

    companion object
}
