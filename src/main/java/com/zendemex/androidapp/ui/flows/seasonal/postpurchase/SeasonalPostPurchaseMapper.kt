/*
 * Builds the post-purchase screen model from a purchase and its seasonal product. The title is a
 * localized string keyed by the product's family handle, and the serving line is cut from the
 * description. The delivery line comes from the formatter, with missing times passed as empty
 * strings. The link text and URL are fixed localized strings.
 */
package com.zendemex.androidapp.ui.flows.seasonal.postpurchase

import com.zendemex.androidapp.ui.flows.seasonal.SeasonalDeliveryDateTimeFormatter
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.i18n.StringProvider

class SeasonalPostPurchaseMapper(
    private val stringProvider: StringProvider,
    private val deliveryDateTimeFormatter: SeasonalDeliveryDateTimeFormatter
) {

    fun toPostPurchaseUiModel(
        seasonalPostPurchase: SeasonalPostPurchase,
        seasonalProduct: SeasonalProduct
    ) = SeasonalPostPurchaseUiModel(
        screenTitle = getName(seasonalProduct.familyHandle),
        imageUrl = seasonalProduct.contents.image,
        deliveryText = stringProvider.getString("seasonal.postPurchase.delivery"),
        deliveryDateAndTime = deliveryDateTimeFormatter.formatDate(
            seasonalPostPurchase.deliveryDate,
            seasonalPostPurchase.deliveryTimeFrom.orEmpty(),
            seasonalPostPurchase.deliveryTimeTo.orEmpty()
        ),
        servingText = getServingText(seasonalProduct.contents.description),
        linkText = stringProvider.getString("seasonal.postPurchase.link"),
        linkUrl = stringProvider.getString("seasonal.postPurchase.linkUrl"),
        productFamilyHandle = seasonalProduct.familyHandle
    )

    private fun getName(handle: String) = stringProvider.getString("seasonal.benefits.name.${handle}")

    // Serving text is the segment after the first "<br><br>" up to the next "<br>"
    private fun getServingText(description: String?): String {
        // If a marker is missing, the string is left uncut, so a description without "<br><br>"
        // yields everything before its first "<br>". A null description yields an empty string.
        return description?.substringAfter("<br><br>")?.substringBefore("<br>") ?: ""
    }
}
