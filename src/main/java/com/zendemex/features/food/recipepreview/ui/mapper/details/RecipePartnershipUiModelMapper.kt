/*
 * Maps optional domain partnership info to its UI model. It copies each field across one to one,
 * and it falls back to the empty model when there is no partnership.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.domain.model.details.PartnershipInfo
import com.zendemex.features.food.recipepreview.ui.model.details.PartnershipUiModel

class RecipePartnershipUiModelMapper() {

    fun apply(partnershipInfo: PartnershipInfo?): PartnershipUiModel {
        // A missing partnership gives PartnershipUiModel.EMPTY rather than null, so callers always
        // get a model.
        if (partnershipInfo == null) return PartnershipUiModel.EMPTY

        return with(partnershipInfo) {
            // The domain alternativeText is the one renamed field: it becomes imageAccessibility.
            PartnershipUiModel(
                title = title,
                image = image,
                imageAccessibility = alternativeText,
                description = description,
                additionalText = additionalText,
                additionalLink = additionalLink,
            )
        }
    }
}
