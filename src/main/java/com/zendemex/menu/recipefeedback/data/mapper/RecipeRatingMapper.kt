package com.zendemex.menu.recipefeedback.data.mapper

import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.data.model.CustomerRecipeRatingRaw

class RecipeRatingMapper {

    fun toDomainModel(customerRecipeRatingRaw: CustomerRecipeRatingRaw): RecipeRating =
        customerRecipeRatingRaw.toDomain()
}
