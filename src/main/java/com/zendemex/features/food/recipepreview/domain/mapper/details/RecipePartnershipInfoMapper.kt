/*
 * Turns a RecipePartnership into display-ready PartnershipInfo. A partnership without a usable
 * title yields null.
 */
package com.zendemex.features.food.recipepreview.domain.mapper.details

import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.features.food.recipepreview.domain.model.details.PartnershipInfo
import com.zendemex.food.recipe.api.domain.model.RecipePartnership

class RecipePartnershipInfoMapper {

    fun apply(partnership: RecipePartnership): PartnershipInfo? {
        return when {
            // The title must be non-null and not blank; a title of "  " therefore returns null.
            // All other fields are copied unchecked, including both fields of the nested
            // additionalInformation.
            partnership.title.isNotNullAndNotBlank() -> {
                PartnershipInfo(
                    title = partnership.title,
                    image = partnership.image,
                    alternativeText = partnership.alternativeText,
                    description = partnership.description,
                    additionalText = partnership.additionalInformation.text,
                    additionalLink = partnership.additionalInformation.link,
                )
            }
            else -> null
        }
    }
}
