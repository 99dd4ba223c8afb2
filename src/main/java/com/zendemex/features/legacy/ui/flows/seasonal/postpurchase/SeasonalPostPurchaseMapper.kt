/*
 * Builds the post-purchase screen model by joining a purchase record with its matching product.
 * The title, the link texts and the delivery label come from localised string keys, and the image
 * comes from the product contents. The delivery line comes from the date formatter, and the
 * serving line is cut out of the product's HTML-like description. toPostPurchaseUiModel is the
 * only public entry point.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase

import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.features.food.seasonal.legacy.SeasonalDeliveryDateTimeFormatter
import com.zendemex.localisation.StringProvider
import java.text.ParseException

class SeasonalPostPurchaseMapper(
    private val stringProvider: StringProvider,
    private val deliveryDateTimeFormatter: SeasonalDeliveryDateTimeFormatter
) {

    /**
     * ParseException comes from date formatting; inside the presenter's Rx map it becomes a stream
     * error and reaches handleError.
     */
    @Throws(ParseException::class)
    fun toPostPurchaseUiModel(
            seasonalPostPurchase: SeasonalPostPurchase,
            seasonalProduct: SeasonalProduct
    ): SeasonalPostPurchaseUiModel {
        // Null time bounds are passed as empty strings, so the formatter always gets non-null
        // values.
        return SeasonalPostPurchaseUiModel(
                screenTitle = getName(seasonalProduct.familyHandle),
                imageUrl = seasonalProduct.contents.image,
                deliveryText = stringProvider.getString("seasonal.postPurchase.delivery"),
                deliveryDateAndTime = deliveryDateTimeFormatter.formatDate(
                    seasonalPostPurchase.deliveryDate,
                    seasonalPostPurchase.deliveryTimeFrom ?: "",
                    seasonalPostPurchase.deliveryTimeTo ?: ""
                ),
                servingText = getServingText(seasonalProduct.contents.description),
                linkText = stringProvider.getString("seasonal.postPurchase.link"),
                linkUrl = stringProvider.getString("seasonal.postPurchase.linkUrl"),
                productFamilyHandle = seasonalProduct.familyHandle
        )
    }

    /**
     * The key depends on the family handle, e.g. handle "xmas" reads
     * "seasonal.benefits.name.xmas".
     */
    private fun getName(familyHandle: String): String = stringProvider.getString("seasonal.benefits.name.$familyHandle")

    // The serving text is the first line after the first blank line of the description
    private fun getServingText(description: String?): String {
        // Example: "Intro<br><br>Serves 4<br>More" gives "Serves 4". With no "<br><br>", the whole
        // text is kept up to the first "<br>". A null description gives "".
        return description
                ?.substringAfter("<br><br>")
                ?.substringBefore("<br>")
                ?: ""
    }

    companion object
}
