package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.domain.menu.usecase.UpdateMenusWithRecipeUseCase
import com.zendemex.food.pastdeliveries.api.domain.usecase.UpdatePastDeliveriesFavoriteUseCase
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.domain.provider.DeleteRecipeFromFavoritesUseCase
import com.zendemex.menu.recipefeedback.domain.provider.DeleteRecipeFromFavoritesUseCase.Params
import io.reactivex.rxjava3.core.Completable

/**
 * Removes the given recipe from the user's favorites, and updates all Menus and Past deliveries so
 * that they have the correct favorite status for it.
 *
 * @param culinaryFeedbackRepository defines the policies for adding and removing a recipe from
 *                                  favorites
 * @param updateMenusWithRecipeUseCase a use case used for updating all the Menus that contains the
 * given recipe
 * @param updatePastDeliveriesFavoriteUseCase a use case used for updating all the Past deliveries that
 * contains the given recipe, so that they have the favorite status set to false
 */
class DefaultDeleteRecipeFromFavoritesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase,
    private val updatePastDeliveriesFavoriteUseCase: UpdatePastDeliveriesFavoriteUseCase,
) : DeleteRecipeFromFavoritesUseCase {
    /**
     * Same order as adding: remove from favorites, then update menus, then past deliveries. An
     * error at any step stops the chain and is passed to the subscriber.
     */
    override fun execute(params: Params) =
        culinaryFeedbackRepository.removeFromFavorites(params.recipeId)
            .andThen(
                Completable.defer {
                    // Deferred so the menu update is created only after removal succeeds, not
                    // eagerly when the chain is built.
                    updateMenusWithRecipeUseCase.execute(UpdateMenusWithRecipeUseCase.Params(params.recipeId))
                },
            )
            .andThen(
                Completable.defer {
                    // The false flag clears the favorite status in past deliveries, mirroring the
                    // true used when adding.
                    updatePastDeliveriesFavoriteUseCase.execute(
                        UpdatePastDeliveriesFavoriteUseCase.Params(
                            params.recipeId,
                            false,
                        ),
                    )
                },
            )
}
