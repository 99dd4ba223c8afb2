/*
 * Describes the success state: title, subtitle, a drawable resource for the poster, and a primary
 * button action with an optional secondary one.
 */
package com.zendemex.features.sharingpanel.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.sharingpanel.R

data class SharingPanelSuccessUiModel(
    val title: String,
    val subtitle: String,
    @DrawableRes val poster: Int,
    val primaryButtonAction: SharingPanelAction,
    val secondaryButtonAction: SharingPanelAction? = null
) {

    companion object {
        val EMPTY = SharingPanelSuccessUiModel(
            title = "",
            subtitle = "",
            poster = R.drawable.ic_two_people_box,
            primaryButtonAction = SharingPanelAction.SendFreebie(""),
            secondaryButtonAction = SharingPanelAction.SendDiscount("")
        )
    }
}
