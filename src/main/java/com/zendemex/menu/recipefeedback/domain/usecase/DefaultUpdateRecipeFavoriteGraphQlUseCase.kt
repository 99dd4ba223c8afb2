/*
 * Sends a favorite or unfavorite change for one recipe to the GraphQL feedback repository in a
 * single call, with no other data updated.
 */
package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.menu.recipefeedback.api.domain.repository.RecipeFeedbackGraphQlRepository
import com.zendemex.menu.recipefeedback.domain.provider.UpdateRecipeFavoriteGraphQlUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Implements the generic completable use case directly, because UpdateRecipeFavoriteGraphQlUseCase
 * only holds the Params type.
 */
class DefaultUpdateRecipeFavoriteGraphQlUseCase(
    private val repository: RecipeFeedbackGraphQlRepository,
) : CompletableUseCase<UpdateRecipeFavoriteGraphQlUseCase.Params> {
    /**
     * Success and failure both come from the repository's Completable.
     */
    override fun execute(params: UpdateRecipeFavoriteGraphQlUseCase.Params): Completable =
        repository.setRecipeFavorite(
            recipeId = params.recipeId,
            isFavorite = params.isFavorite,
        )
}
