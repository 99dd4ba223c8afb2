/*
 * Builds the ultimate-unpause top banner from localized strings.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UltimateUnpauseTopViewUiModel
import com.zendemex.i18n.StringProvider

class UltimateUnpauseTopViewMapper(private val stringProvider: StringProvider) {

    fun apply(deliveryDate: String): UltimateUnpauseTopViewUiModel =
        UltimateUnpauseTopViewUiModel(
            title = stringProvider.getString("myDeliveries.ultimateunpause.banner.title"),
            description = stringProvider.getString(
                "myDeliveries.ultimateunpause.banner.description",
                deliveryDate
            ),
            deliveryDate = deliveryDate,
            buttonText = stringProvider.getString("myDeliveries.ultimateunpause.banner.button")
        )
}
