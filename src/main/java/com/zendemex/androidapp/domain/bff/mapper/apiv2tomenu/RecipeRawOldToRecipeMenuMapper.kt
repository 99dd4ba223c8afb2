/*
 * Converts a raw recipe record into the menu model, copying id, name and label as they are and
 * turning missing headline, prep time, image link, website URL and tags into empty values, so the
 * menu model never holds null for them.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.domain.menu.bff.model.RecipeFeedback
import com.zendemex.androidapp.domain.menu.bff.model.RecipeMenu

class RecipeRawOldToRecipeMenuMapper {

    fun apply(item: RecipeRawOld) =
        RecipeMenu(
            id = item.id,
            name = item.name,
            headline = item.headline.orEmpty(),
            prepTime = item.prepTime.orEmpty(),
            imageLink = item.imageLink.orEmpty(),
            websiteUrl = item.websiteUrl.orEmpty(),
            label = item.label,
            tags = item.tags.orEmpty(),
            feedback = RecipeFeedback(
                favorite = item.userFavorite != null,
                rating = item.userRating?.rating ?: 0,
                comment = item.userRating?.comment.orEmpty()
            )
        )
}
