/*
 * Builds the HelloShare panel footer from a title and a fixed localised CTA text. A feature flag
 * decides whether the caller-supplied title may be used.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.features.sharingpanel.ui.model.SharingPanelFooterUiModel
import com.zendemex.localisation.StringProvider

class HelloShareSharingPanelFooterUiMapper(private val stringProvider: StringProvider) {

    fun getFooter(
        isFreebieIntoHelloShareEnabled: Boolean,
        title: String,
    ): SharingPanelFooterUiModel {
        return SharingPanelFooterUiModel(
            title = getFooterTitle(isFreebieIntoHelloShareEnabled, title),
            ctaText = stringProvider.getString("hellofriends.sharingPanel.helloShare.footerCTA"),
        )
    }

    private fun getFooterTitle(
        isFreebieIntoHelloShareEnabled: Boolean,
        title: String,
    ): String {
        // When the flag is on, the given title is used unless it is blank (empty or
        // whitespace-only), in which case the freebie card footer string is used instead. When the
        // flag is off, the given title is ignored.
        return if (isFreebieIntoHelloShareEnabled) {
            title.ifBlank {
                stringProvider.getString("hellofriends.home.freebieIntoHelloShareCard.footer.title")
            }
        } else {
            return stringProvider.getString("hellofriends.sharingPanel.helloShare.footer.title")
        }
    }

    companion object
}
