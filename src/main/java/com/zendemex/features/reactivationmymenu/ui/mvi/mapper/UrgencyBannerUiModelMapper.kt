/*
 * Builds the urgency banner model from no input, looking up its tag text and message through the
 * string provider by fixed keys.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.mapper

import com.zendemex.features.reactivationmymenu.ui.model.UrgencyBannerUiModel
import com.zendemex.localisation.StringProvider

class UrgencyBannerUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun apply() = UrgencyBannerUiModel(
        tagText = stringProvider.getString("reactivation.myMenu.urgencyBanner.tag"),
        message = stringProvider.getString("reactivation.myMenu.urgencyBanner.message")
    )

    companion object
}
