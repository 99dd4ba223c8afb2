/*
 * Maps a raw menu recipe to the domain RecipeMenu by copying the plain fields. Missing nested data
 * is replaced with fixed defaults, so nutrition, feedback and the tag list are never null in the
 * result.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.FeedbackRaw
import com.zendemex.androidapp.data.menu.datasource.model.MenuNutritionRaw
import com.zendemex.androidapp.data.menu.datasource.model.MenuRecipeRaw
import com.zendemex.data.menu.datasource.model.TagRaw
import com.zendemex.domain.menu.model.MenuNutrition
import com.zendemex.domain.menu.model.RecipeFeedback
import com.zendemex.domain.menu.model.RecipeMenu

class RecipeMenuDomainMapper {

    fun apply(item: MenuRecipeRaw): RecipeMenu =
        RecipeMenu(
            id = item.id,
            name = item.name,
            headline = item.headline,
            prepTime = item.prepTime,
            image = item.image,
            websiteUrl = item.websiteURL,
            tag = item.label?.toMenuDomain(),
            tags = getTags(item.tags),
            feedback = getFeedback(item.feedback),
            nutrition = getNutrition(item.nutrition)
        )

    private fun getNutrition(nutrition: MenuNutritionRaw?): MenuNutrition =
        if (nutrition == null) {
            // Missing nutrition data becomes MenuNutrition.EMPTY instead of a null field.
            MenuNutrition.EMPTY
        } else {
            with(nutrition) {
                MenuNutrition(
                    calories = calories,
                    energy = energy,
                    carbohydrate = carbohydrate,
                    protein = protein
                )
            }
        }

    private fun getTags(tagsRaw: List<TagRaw>?): List<RecipeMenu.Tag> =
        tagsRaw?.map {
            with(it) {
                // A null colour handle or preferences value becomes an empty value, and a null tag
                // list becomes an empty list below.
                RecipeMenu.Tag(name, type, colorHandle.orEmpty(), preferences.orEmpty(), displayLabel)
            }
        }.orEmpty()

    private fun getFeedback(feedback: FeedbackRaw?): RecipeFeedback =
        if (feedback == null) {
            // Missing feedback reads as not favourite, rating 0 and an empty comment. The same
            // defaults fill each null field in the branch below.
            RecipeFeedback(false, 0, "")
        } else {
            with(feedback) {
                RecipeFeedback(
                    favorite = favorite ?: false,
                    rating = rating ?: 0,
                    comment = comment.orEmpty()
                )
            }
        }
}
