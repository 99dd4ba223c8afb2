/*
 * Converts a repository RecipePartnership into the domain PartnershipInfo. It returns null when no
 * usable title exists, so callers can drop the partnership.
 */
package com.zendemex.domain.recipe.mapper

import com.zendemex.domain.recipe.model.PartnershipInfo
import com.zendemex.domain.recipe.repository.model.RecipePartnership

class RecipePartnershipInfoMapper {

    /**
     * A title made only of whitespace also counts as missing. Any other title is passed through as
     * it is, without trimming.
     */
    fun apply(partnership: RecipePartnership): PartnershipInfo? {
        // Return null if the partnership has no title
        return if (partnership.title.isNullOrBlank()) null else {
            // The nested additionalInformation is flattened into the two top-level fields
            // additionalText and additionalLink.
            PartnershipInfo(
                title = partnership.title,
                image = partnership.image,
                alternativeText = partnership.alternativeText,
                description = partnership.description,
                additionalText = partnership.additionalInformation.text,
                additionalLink = partnership.additionalInformation.link
            )
        }
    }
}
