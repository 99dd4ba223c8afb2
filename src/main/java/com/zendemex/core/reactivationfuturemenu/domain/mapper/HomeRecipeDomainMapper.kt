/*
 * Converts menu courses and addons into HomeRecipe cards, copying the recipe id, image, name and
 * optional label text.
 */
package com.zendemex.core.reactivationfuturemenu.domain.mapper

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeRecipe
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course

class HomeRecipeDomainMapper {
    /**
     * showNudge is true when variations exist and their default index differs from this course's
     * index, e.g. default 0 and course 2 gives true.
     */
    fun apply(item: Course) =
        HomeRecipe(
            recipeId = item.recipe.id,
            imageLink = item.recipe.image,
            name = item.recipe.name,
            label = item.recipe.label?.text,
            // Nudge only for modular courses that are not the default variation
            showNudge = item.variations != null && item.variations?.defaultVariation?.index != item.index,
        )

    /**
     * Addons always map with showNudge false, since they have no variations to compare.
     */
    fun apply(item: Addon) = HomeRecipe(
        recipeId = item.recipe.id,
        imageLink = item.recipe.image,
        name = item.recipe.name,
        label = item.recipe.label?.text,
        showNudge = false
    )
}
