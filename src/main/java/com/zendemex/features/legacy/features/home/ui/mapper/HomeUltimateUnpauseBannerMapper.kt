/*
 * Builds the ultimate unpause home top banner from a visible banner info. It starts from
 * HomeBannerRaw.EMPTY, fills in fixed image, colour and campaign fields, copies the subscription
 * and delivery date ids, and takes the message from a localised template filled with the
 * short-formatted first available delivery date.
 */
package com.zendemex.features.legacy.features.home.ui.mapper

import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.ultimateunpause.banner.domain.models.UltimateUnpauseBannerInfo
import com.zendemex.localisation.StringProvider

class HomeUltimateUnpauseBannerMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
) {

    fun apply(params: UltimateUnpauseBannerInfo.Visible): HomeBannerRaw =
        HomeBannerRaw.EMPTY.copy(
            imageURL = "https://img.example/q_auto/mobile/home/Ultimate_Unpause_Banner.png",
            headline = stringProvider.getString("home.banner.ultimateunpause.title"),
            backgroundColor = "#E9FAFF",
            message = getMessage(params.firstAvailableDeliveryDate),
            campaignCategory = "ultimateUnpause",
            campaignID = "1005",
            campaignName = "ultimateUnpause",
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId,
        )

    /**
     * Every literal [DATE] token in the template is replaced with the formatted date; if the
     * template lacks the token, it is returned unchanged.
     */
    private fun getMessage(firstAvailableDeliveryDate: String): String {
        val date = deliveryFormatter.formatDateShort(firstAvailableDeliveryDate)
        return stringProvider.getString("home.banner.ultimateunpause.description").replace("[DATE]", date)
    }
}
