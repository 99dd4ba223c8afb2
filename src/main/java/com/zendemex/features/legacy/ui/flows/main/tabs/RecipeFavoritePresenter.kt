/*
 * Toggles whether a recipe is a user favourite and keeps the screen in step through
 * RecipeChangedEvent. A tap loads the recipe with its current favourite state, then calls the add
 * or delete use case. Success publishes a copy with the new state, while failure shows an error
 * and republishes the original. Once attached, the presenter listens for the same events and
 * passes each recipe to the view, so both outcomes reach the screen through the event stream.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.features.legacy.event.RecipeChangedEvent
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.domain.usecase.GetRecipeWithFavoriteAndRatingUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase
import com.zendemex.menu.recipefeedback.domain.provider.DeleteRecipeFromFavoritesUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RecipeFavoritePresenter(
    private val deleteRecipeFromFavoritesUseCase: DeleteRecipeFromFavoritesUseCase,
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val getRecipeWithFavoriteAndRatingUseCase: GetRecipeWithFavoriteAndRatingUseCase,
    private val errorHandler: ErrorHandler
) : BasePresenter<RecipeFavoriteContract.View>(), RecipeFavoriteContract.UserActionListener {
    private lateinit var uiModelListContainer: UiModelListContainer

    fun setUiModelListContainer(uiModelListContainer: UiModelListContainer) {
        this.uiModelListContainer = uiModelListContainer
    }

    override fun onPostAttach() {
        listenForEvents(RecipeChangedEvent::class.java) { event -> onEvent(event) }
    }

    /**
     * Example: a recipe whose userFavorite equals RecipeFavorite.EMPTY is added, and one with any
     * other value is removed. A failure while loading the recipe skips
     * onChangingFavoriteStateError, which is attached only to the add and remove calls.
     */
    override fun onFavouriteClick(recipeId: String) {
        val completable = getRecipeWithFavorite(recipeId).flatMapCompletable { recipe ->
            if (recipe.userFavorite == RecipeFavorite.EMPTY) {
                addToFavorites(recipe)
            } else {
                removeFromFavorites(recipe)
            }
        }
        subscribeToDisposeLater(completable.withDefaultSchedulers())
    }

    private fun onEvent(event: RecipeChangedEvent) {
        view?.updateRecipe(event.recipe)
    }

    private fun addToFavorites(recipe: Recipe): Completable {
        return addRecipeToFavoritesUseCase
            .execute(AddRecipeToFavoritesUseCase.Params(recipe.id))
            .doOnComplete { onAddFavoriteSuccess(recipe) }
            .doOnError { e -> onChangingFavoriteStateError(e, recipe) }
    }

    private fun removeFromFavorites(recipe: Recipe): Completable {
        return deleteRecipeFromFavoritesUseCase
            .execute(DeleteRecipeFromFavoritesUseCase.Params(recipe.id))
            .doOnComplete { onRemoveFavoriteSuccess(recipe) }
            .doOnError { e -> onChangingFavoriteStateError(e, recipe) }
    }

    private fun onAddFavoriteSuccess(recipe: Recipe) {
        // Marks the copy as favourited by attaching a RecipeFavorite built from its id; the recipe
        // object passed in is left unchanged.
        val newRecipe = recipe.copy(userFavorite = RecipeFavorite(recipe.id))
        publishEvent(RecipeChangedEvent(newRecipe))
    }

    private fun onRemoveFavoriteSuccess(recipe: Recipe) {
        publishEvent(RecipeChangedEvent(recipe.copy(userFavorite = RecipeFavorite.EMPTY), true))
    }

    /**
     * Republishing the unchanged recipe makes the listener from onPostAttach push its pre-tap
     * state back to the view after the error message.
     */
    private fun onChangingFavoriteStateError(throwable: Throwable, recipe: Recipe) {
        view?.showRecipeError(errorHandler.getErrorMessage(throwable))
        publishEvent(RecipeChangedEvent(recipe))
    }

    private fun getRecipeWithFavorite(recipeId: String): Single<Recipe> {
        return getRecipeWithFavoriteAndRatingUseCase.get(GetRecipeWithFavoriteAndRatingUseCase.Params(recipeId))
    }
}
