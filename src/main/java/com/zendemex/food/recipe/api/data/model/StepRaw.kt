package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.StepRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep
import kotlinx.serialization.Serializable

@Serializable(with = StepRawSerializer::class)
data class StepRaw(

    val instructionsHTML: String?,

    val instructions: String,

    val ingredients: List<String>,

    val utensils: List<String>,

    val images: List<MediaRaw>?,

    val timers: List<TimerRaw>,
) {

    /**
     * A null instructionsHTML becomes "" and null images becomes an empty list, so the domain step
     * holds neither as null.
     */
    fun toDomain(): RecipeCookingStep =
        RecipeCookingStep(
            instructions = instructions,
            instructionsHTML = instructionsHTML ?: "",
            images = images?.map(MediaRaw::toDomain) ?: emptyList(),
            ingredients = ingredients,
            utensils = utensils,
            timers = timers.map { it.toDomain() },
        )
}
