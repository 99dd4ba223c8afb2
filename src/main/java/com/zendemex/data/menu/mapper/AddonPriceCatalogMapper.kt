/*
 * Turns a raw addon price catalog into its domain model, or returns null when there is no raw
 * catalog. Quantity tiers are always mapped one by one. Volume and content prices are mapped only
 * when present. The extra info is handed to AddonAdditionalInfoMapper, which never returns null.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.AddOnPriceCatalogRaw
import com.zendemex.data.menu.datasource.model.AddOnPricePerContentRaw
import com.zendemex.data.menu.datasource.model.AddOnPricePerQuantityRaw
import com.zendemex.data.menu.datasource.model.AddOnPricePerVolumeRaw
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.AddOnPricePerContent
import com.zendemex.domain.menu.model.AddOnPricePerQuantity
import com.zendemex.domain.menu.model.AddOnPricePerVolume

class AddonPriceCatalogMapper(private val addonAdditionalInfoMapper: AddonAdditionalInfoMapper) {
    fun apply(item: AddOnPriceCatalogRaw?): AddOnPriceCatalog? {
        // A null catalog maps to null, unlike the extra info, which falls back to a None label.
        if (item == null) {
            return null
        }
        return AddOnPriceCatalog(
            productId = item.productId,
            basePrice = item.basePrice,
            pricePerQuantity = item.pricePerQuantity.toDomain(),
            pricePerVolume = item.pricePerVolume?.toDomain(),
            pricePerContent = item.pricePerContent?.toDomain(),
            additionalInformation = addonAdditionalInfoMapper.apply(item.additionalInformation),
            displayStrikethrough = item.displayStrikethrough,
            displayPricePerVolume = item.displayPricePerVolume,
            displayPricePerContent = item.displayPricePerContent,
            isPriceFixedPerQuantity = item.isPriceFixedPerQuantity
        )
    }

    /**
     * map keeps list order, so each tier's position matches the raw list.
     */
    private fun List<AddOnPricePerQuantityRaw>.toDomain(): List<AddOnPricePerQuantity> =
        map {
            AddOnPricePerQuantity(
                quantity = it.quantity,
                price = it.price,
                basePrice = it.basePrice
            )
        }

    private fun AddOnPricePerVolumeRaw.toDomain(): AddOnPricePerVolume =
        AddOnPricePerVolume(
            unit = unit,
            quantity = quantity,
            price = price
        )

    private fun AddOnPricePerContentRaw.toDomain(): AddOnPricePerContent =
        AddOnPricePerContent(
            content = content,
            quantity = quantity,
            price = price,
            strikeOutPrice = strikeOutPrice
        )
}
