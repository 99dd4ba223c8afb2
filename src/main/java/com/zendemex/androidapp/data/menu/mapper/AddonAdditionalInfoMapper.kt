/*
 * Converts optional raw add-on additional info into its domain form. A missing payload and a
 * missing promotional label both become AddOnPromotionalLabel.None, so callers never get null
 * back.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.AddOnPriceCatalogAdditionalInfoRaw
import com.zendemex.androidapp.data.menu.datasource.model.AddOnPromotionLabelRaw
import com.zendemex.domain.menu.model.AddOnPriceCatalogAdditionalInfo
import com.zendemex.domain.menu.model.AddOnPromotionalLabel

class AddonAdditionalInfoMapper {

    fun apply(rawData: AddOnPriceCatalogAdditionalInfoRaw?): AddOnPriceCatalogAdditionalInfo {
        // A null input and a non-null input without a label give the same result: an info object
        // carrying the None label.
        return rawData?.let { addOnAdditionalInfo ->
            val raw = addOnAdditionalInfo.promotionalLabel
            val promotionalLabel = if (raw != null) toDomain(raw) else AddOnPromotionalLabel.None
            AddOnPriceCatalogAdditionalInfo(promotionalLabel)
        } ?: AddOnPriceCatalogAdditionalInfo(AddOnPromotionalLabel.None)
    }

    /**
     * Copies the text and both colours as they are, with no checks or defaults.
     */
    private fun toDomain(raw: AddOnPromotionLabelRaw): AddOnPromotionalLabel.PromotionalLabel =
        AddOnPromotionalLabel.PromotionalLabel(
            text = raw.text,
            foregroundColor = raw.foregroundColor,
            backgroundColor = raw.backgroundColor,
        )
}
