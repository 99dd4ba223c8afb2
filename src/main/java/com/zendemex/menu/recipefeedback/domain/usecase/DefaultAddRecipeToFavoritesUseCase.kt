package com.zendemex.menu.recipefeedback.domain.usecase

import com.zendemex.domain.menu.usecase.UpdateMenusWithRecipeUseCase
import com.zendemex.food.pastdeliveries.api.domain.usecase.UpdatePastDeliveriesFavoriteUseCase
import com.zendemex.menu.recipefeedback.api.domain.repository.CulinaryFeedbackRepository
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase.Params
import io.reactivex.rxjava3.core.Completable

/**
 * Adds the given recipe to the user's favorites, and updates all Menus and Past deliveries so that
 * they have the correct favorite status for it.
 *
 * @param culinaryFeedbackRepository defines the policies for adding and removing a recipe from
 *                                  favorites
 * @param updateMenusWithRecipeUseCase a use case used for updating all the Menus that contains the
 * given recipe
 * @param updatePastDeliveriesFavoriteUseCase a use case used for updating all the Past deliveries that
 * contains the given recipe, so that they have the favorite status set to true
 */
class DefaultAddRecipeToFavoritesUseCase(
    private val culinaryFeedbackRepository: CulinaryFeedbackRepository,
    private val updateMenusWithRecipeUseCase: UpdateMenusWithRecipeUseCase,
    private val updatePastDeliveriesFavoriteUseCase: UpdatePastDeliveriesFavoriteUseCase,
) : AddRecipeToFavoritesUseCase {
    /**
     * The repository call runs first, and each andThen step starts only after the previous one
     * completes, so menus and past deliveries are updated only once the favorite has been added.
     * If any step errors, the later steps never run.
     */
    override fun execute(params: Params) =
        culinaryFeedbackRepository.addToFavorites(params.recipeId)
            .andThen(
                Completable.defer {
                    // defer builds the menu update at subscription time, after the add completes,
                    // rather than when execute assembles the chain.
                    updateMenusWithRecipeUseCase.execute(UpdateMenusWithRecipeUseCase.Params(params.recipeId))
                },
            )
            .andThen(
                Completable.defer {
                    // The true flag marks the recipe as favorited in past deliveries; this step
                    // runs only after menus were updated successfully.
                    updatePastDeliveriesFavoriteUseCase.execute(
                        UpdatePastDeliveriesFavoriteUseCase.Params(
                            params.recipeId,
                            true,
                        ),
                    )
                },
            )
}
