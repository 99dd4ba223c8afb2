/*
 * Declares a use case that answers, as a Boolean, whether a pairing is sold out for one week,
 * subscription, course recipe and addon index.
 */
package com.zendemex.food.recipepairing.api.domain.usecase

import com.zendemex.usecase.UseCase

interface IsRecipePairingSoldOutUseCase :
    UseCase<IsRecipePairingSoldOutUseCase.Params, Boolean> {
    data class Params(
        val weekId: String,
        val subscriptionId: String,
        val courseRecipeId: String,
        val modularAddonIndex: Int
    )
}
