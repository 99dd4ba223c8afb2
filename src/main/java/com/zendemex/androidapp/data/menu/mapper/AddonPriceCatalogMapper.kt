package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.AddOnPriceCatalogRaw
import com.zendemex.androidapp.data.menu.datasource.model.AddOnPricePerContentRaw
import com.zendemex.androidapp.data.menu.datasource.model.AddOnPricePerQuantityRaw
import com.zendemex.androidapp.data.menu.datasource.model.AddOnPricePerVolumeRaw
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.AddOnPricePerContent
import com.zendemex.domain.menu.model.AddOnPricePerQuantity
import com.zendemex.domain.menu.model.AddOnPricePerVolume

class AddonPriceCatalogMapper(
    private val addonAdditionalInfoMapper: AddonAdditionalInfoMapper,
) {

    /**
     * pricePerQuantity is mapped directly, so the raw list must be present. Volume and content
     * prices stay null when absent. additionalInformation is never null because the info mapper
     * substitutes a None label.
     */
    fun apply(rawData: AddOnPriceCatalogRaw?): AddOnPriceCatalog? = rawData?.let { addonPriceCatalog ->
        AddOnPriceCatalog(
            productId = addonPriceCatalog.productId,
            basePrice = addonPriceCatalog.basePrice,
            pricePerQuantity = toDomain(addonPriceCatalog.pricePerQuantity),
            pricePerVolume = addonPriceCatalog.pricePerVolume?.let { toDomain(it) },
            pricePerContent = addonPriceCatalog.pricePerContent?.let { toDomain(it) },
            additionalInformation = addonAdditionalInfoMapper.apply(addonPriceCatalog.additionalInformation),
            displayStrikethrough = addonPriceCatalog.displayStrikethrough,
            displayPricePerVolume = addonPriceCatalog.displayPricePerVolume,
            displayPricePerContent = addonPriceCatalog.displayPricePerContent,
            isPriceFixedPerQuantity = addonPriceCatalog.isPriceFixedPerQuantity,
        )
    }

    /**
     * Keeps the order and length of the raw list, and an empty list maps to an empty list.
     */
    private fun toDomain(rawData: List<AddOnPricePerQuantityRaw>): List<AddOnPricePerQuantity> =
        rawData.map { addonPricePerQuantity ->
            AddOnPricePerQuantity(
                quantity = addonPricePerQuantity.quantity,
                price = addonPricePerQuantity.price,
            )
        }

    private fun toDomain(rawData: AddOnPricePerVolumeRaw): AddOnPricePerVolume = AddOnPricePerVolume(
        unit = rawData.unit,
        quantity = rawData.quantity,
        price = rawData.price,
    )

    /**
     * Copies all four fields, strikeOutPrice included, with no conversion.
     */
    private fun toDomain(rawData: AddOnPricePerContentRaw): AddOnPricePerContent = AddOnPricePerContent(
        content = rawData.content,
        quantity = rawData.quantity,
        price = rawData.price,
        strikeOutPrice = rawData.strikeOutPrice,
    )
}
