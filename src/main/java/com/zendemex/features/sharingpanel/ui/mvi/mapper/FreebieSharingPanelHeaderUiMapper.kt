/*
 * Builds the freebie sharing panel header from two localised strings fetched through
 * StringProvider.
 */
package com.zendemex.features.sharingpanel.ui.mvi.mapper

import com.zendemex.features.sharingpanel.ui.model.SharingPanelHeaderUiModel
import com.zendemex.localisation.StringProvider

class FreebieSharingPanelHeaderUiMapper(private val stringProvider: StringProvider) {

    /**
     * The tagline's [BOX_COUNT] placeholder becomes the count as text, so a count of 3 puts "3" in
     * its place.
     */
    fun getHeader(freebieCount: Int): SharingPanelHeaderUiModel {
        return SharingPanelHeaderUiModel(
            title = stringProvider.getString("hellofriends.sharingPanel.freebie.title"),
            tagline = stringProvider.getString("hellofriends.sharingPanel.freebie.tagline")
                .replace("[BOX_COUNT]", freebieCount.toString()),
        )
    }

    companion object
}
