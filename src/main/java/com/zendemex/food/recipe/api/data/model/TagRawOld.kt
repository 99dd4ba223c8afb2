/*
 * Holds a recipe tag decoded by TagRawOldSerializer and copies its fields into the domain
 * RecipeTag.
 */
package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.TagRawOldSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeTag
import kotlinx.serialization.Serializable

@Serializable(with = TagRawOldSerializer::class)
data class TagRawOld(

    val name: String,

    val type: String,

    val displayLabel: Boolean,

) {

    /**
     * All three fields pass through unchanged, and nothing is defaulted or checked here.
     */
    fun toDomain(): RecipeTag = RecipeTag(
        name = name,
        type = type,
        displayLabel = displayLabel,
    )

    companion object {

        /**
         * Type of tag for Calorie Smart
         */
        const val TYPE_CALORIE_SMART = "calorie-smart"
    }
}
