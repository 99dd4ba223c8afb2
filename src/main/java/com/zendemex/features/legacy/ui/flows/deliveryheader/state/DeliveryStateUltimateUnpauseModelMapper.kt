/*
 * Builds the header model for the ultimate-unpause state from two localized strings and a
 * crossed-out closed box icon, with one color shared by the icon and the text.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.state

import com.zendemex.features.legacy.R
import com.zendemex.localisation.StringProvider

class DeliveryStateUltimateUnpauseModelMapper(private val stringProvider: StringProvider) {

    fun apply(showSkippedStateNewDesign: Boolean): DeliveryStateUiModel {
        // The new skipped design uses the neutral tint; otherwise the error tint is used.
        val color = if (showSkippedStateNewDesign) {
            R.color.neutral_700
        } else {
            R.color.error_600
        }
        return DeliveryStateUiModel(
            title = stringProvider.getString("deliveryStatus.ultimateunpause.title"),
            subtitle = stringProvider.getString("deliveryStatus.ultimateunpause.subtitle"),
            trackingIconTint = color,
            deliveryIcon = R.drawable.ic_box_closed_crossed_outline_40,
            deliveryIconTint = color
        )
    }
}
