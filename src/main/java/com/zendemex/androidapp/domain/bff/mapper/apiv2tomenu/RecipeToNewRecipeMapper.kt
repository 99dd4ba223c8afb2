/*
 * Converts a data-layer Recipe into a domain NewRecipe. Null headline, prep time, image link,
 * website URL and tags become empty values, while id, name and label are copied as they are.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.recipes.datasource.model.Recipe
import com.zendemex.androidapp.domain.menu.bff.model.NewRecipe
import com.zendemex.androidapp.domain.menu.bff.model.RecipeFeedback

class RecipeToNewRecipeMapper {

    fun apply(item: Recipe): NewRecipe {
        return NewRecipe(
            id = item.id,
            name = item.name,
            headline = item.headline.orEmpty(),
            prepTime = item.prepTime.orEmpty(),
            imageUrl = item.imageLink.orEmpty(),
            websiteUrl = item.websiteUrl.orEmpty(),
            label = item.label,
            tags = item.tags.orEmpty(),
            feedback = RecipeFeedback(
                isFavorite = item.userFavorite != null,
                rating = item.userRating?.rating ?: 0,
                comment = item.userRating?.comment.orEmpty(),
            ),
        )
    }
}
