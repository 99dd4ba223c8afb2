/*
 * Converts raw addon price-catalog extra info into its domain form so callers always get an object
 * back. AddOnPromotionalLabel.None stands in when the raw info or its promotional label is
 * missing.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.AddOnPriceCatalogAdditionalInfoRaw
import com.zendemex.data.menu.datasource.model.AddOnPromotionLabelRaw
import com.zendemex.domain.menu.model.AddOnPriceCatalogAdditionalInfo
import com.zendemex.domain.menu.model.AddOnPromotionalLabel

class AddonAdditionalInfoMapper() {
    fun apply(item: AddOnPriceCatalogAdditionalInfoRaw?): AddOnPriceCatalogAdditionalInfo {
        // A null input yields a None label rather than null.
        if (item == null) return AddOnPriceCatalogAdditionalInfo(AddOnPromotionalLabel.None)
        val label = item.promotionalLabel?.toDomain() ?: (AddOnPromotionalLabel.None)
        return AddOnPriceCatalogAdditionalInfo(label)
    }

    /**
     * Copies the text and both colours unchanged into a PromotionalLabel.
     */
    private fun AddOnPromotionLabelRaw.toDomain(): AddOnPromotionalLabel.PromotionalLabel =
        AddOnPromotionalLabel.PromotionalLabel(
            text = text,
            foregroundColor = foregroundColor,
            backgroundColor = backgroundColor
        )
}
