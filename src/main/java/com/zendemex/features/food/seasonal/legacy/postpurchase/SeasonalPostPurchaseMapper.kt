/*
 * Builds the post-purchase UI model from the parceled purchase and a SeasonalProduct. Fixed texts
 * come from StringProvider by key, and date formatting is passed to
 * SeasonalDeliveryDateTimeFormatter.
 */
package com.zendemex.features.food.seasonal.legacy.postpurchase

import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.features.food.seasonal.legacy.SeasonalDeliveryDateTimeFormatter
import com.zendemex.localisation.StringProvider
import java.text.ParseException
import javax.inject.Inject

class SeasonalPostPurchaseMapper @Inject constructor(
    private val stringProvider: StringProvider,
    private val deliveryDateTimeFormatter: SeasonalDeliveryDateTimeFormatter
) {

    /**
     * Title, image, serving text and family handle come from seasonalProduct, and only the
     * delivery fields come from seasonalPostPurchase. Null delivery times reach formatDate as
     * empty strings, and ParseException is declared to callers.
     */
    @Throws(ParseException::class)
    fun toPostPurchaseUiModel(
        seasonalPostPurchase: SeasonalPostPurchase,
        seasonalProduct: SeasonalProduct
    ): SeasonalPostPurchaseUiModel = SeasonalPostPurchaseUiModel(
        getName(seasonalProduct.familyHandle),
        seasonalProduct.contents.image,
        stringProvider.getString("seasonal.postPurchase.delivery"),
        deliveryDateTimeFormatter.formatDate(
            seasonalPostPurchase.deliveryDate,
            seasonalPostPurchase.deliveryTimeFrom.orEmpty(),
            seasonalPostPurchase.deliveryTimeTo.orEmpty()
        ),
        getServingText(seasonalProduct.contents.description),
        stringProvider.getString("seasonal.postPurchase.link"),
        stringProvider.getString("seasonal.postPurchase.linkUrl"),
        seasonalProduct.familyHandle
    )

    /**
     * The lookup key embeds the family handle; for example, the handle "xmas" looks up
     * "seasonal.benefits.name.xmas".
     */
    private fun getName(familyHandle: String): String =
        stringProvider.getString("seasonal.benefits.name.$familyHandle")

    // Serving text is the part between the first "<br><br>" and the next "<br>"
    private fun getServingText(description: String?): String =
        description
            ?.substringAfter("<br><br>")
            ?.substringBefore("<br>")
            .orEmpty()
}
