/*
 * Builds the HelloShare panel header with a single localised title from StringProvider and no
 * tagline.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.features.sharingpanel.ui.model.SharingPanelHeaderUiModel
import com.zendemex.localisation.StringProvider

class HelloShareSharingPanelHeaderUiMapper(private val stringProvider: StringProvider) {

    fun getHeader(): SharingPanelHeaderUiModel {
        return SharingPanelHeaderUiModel(
            title = stringProvider.getString("hellofriends.sharingPanel.helloShare.title"),
        )
    }

    companion object
}
