/*
 * Holds one decoded yield ingredient and converts it into the domain YieldIngredient.
 */
package com.zendemex.food.recipe.api.data.model

import com.zendemex.food.recipe.api.data.serializer.YieldIngredientRawSerializer
import com.zendemex.food.recipe.api.domain.model.YieldIngredient
import kotlinx.serialization.Serializable

@Serializable(with = YieldIngredientRawSerializer::class)
class YieldIngredientRaw(

    val id: String,

    val amount: Float,

    val unit: String?,

) {

    /**
     * A null unit becomes an empty string, while id and amount pass through unchanged.
     */
    fun toDomain(): YieldIngredient =
        YieldIngredient(
            id = id,
            amount = amount,
            unit = unit.orEmpty(),
        )
}
