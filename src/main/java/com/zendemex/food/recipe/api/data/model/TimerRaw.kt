/*
 * Holds a decoded step timer and converts it into RecipeCookingStep.Timer, with name and duration
 * passed through unchanged.
 */
package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.TimerRawSerializer
import com.zendemex.food.recipe.api.domain.model.RecipeCookingStep
import kotlinx.serialization.Serializable

@Serializable(with = TimerRawSerializer::class)
class TimerRaw(
    val name: String,
    val duration: String,
) {

    fun toDomain() = RecipeCookingStep.Timer(
        name = name,
        duration = duration
    )
}
