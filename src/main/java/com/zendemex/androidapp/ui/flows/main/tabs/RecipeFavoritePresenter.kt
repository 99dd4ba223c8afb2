/*
 * Toggles a recipe's favorite state when a list item is tapped. The tapped position is resolved
 * through the UiModelListContainer to a recipe id, and the recipe's current favorite state is
 * fetched. The presenter then runs the add or delete use case, sends a tracking event, and
 * publishes a RecipeChangedEvent. The presenter also listens for that event and forwards every
 * such recipe to the view, so both its own updates and those from elsewhere reach the screen.
 */
package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.androidapp.event.RecipeChangedEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.recipe.AddRecipeToFavoritesUseCase
import com.zendemex.domain.recipe.DeleteRecipeFromFavoritesUseCase
import com.zendemex.domain.recipe.GetRecipeWithFavoriteAndRatingUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RecipeFavoritePresenter(
        private val deleteRecipeFromFavoritesUseCase: DeleteRecipeFromFavoritesUseCase,
        private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
        private val getRecipeWithFavoriteAndRatingUseCase: GetRecipeWithFavoriteAndRatingUseCase,
        private val trackingHelper: CustomerFeedbackTrackingHelper,
        private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<RecipeFavoriteContract.View>(), RecipeFavoriteContract.UserActionListener {

    /**
     * Must be set through setUiModelListContainer before the first onFavouriteClick, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var uiModelListContainer: UiModelListContainer

    override fun onPostAttach() {
        // Events published by this presenter come back through this listener as well, which is how
        // a successful toggle reaches the view.
        listenForEvents(RecipeChangedEvent::class.java) { onEvent(it) }
    }

    fun setUiModelListContainer(uiModelListContainer: UiModelListContainer) {
        this.uiModelListContainer = uiModelListContainer
    }

    /**
     * If the fetch itself fails, no doOnError runs, so the user gets no error message for that
     * failure.
     */
    override fun onFavouriteClick(clickedItemPosition: Int) {
        getRecipeWithFavorite(clickedItemPosition)
                .flatMapCompletable { recipe ->
                    if (recipe.userFavorite == RecipeFavorite.EMPTY) addToFavorites(recipe) else removeFromFavorites(recipe)
                }
                .withDefaultSchedulers()
                .subscribeToDisposeLater()
    }

    private fun onEvent(event: RecipeChangedEvent) {
        view?.updateRecipe(event.recipe)
    }

    private fun addToFavorites(recipe: Recipe): Completable {
        // The tracking event fires when the Completable is built, before the request runs, so it
        // is sent even when the request later fails.
        trackingHelper.sendFavoriteClickEvent(recipe.name, CustomerFeedbackTrackingHelper.FavoriteClickType.ADD)
        return addRecipeToFavoritesUseCase.build(AddRecipeToFavoritesUseCase.Params(recipe.id))
                .doOnComplete { onAddFavoriteSuccess(recipe) }
                .doOnError { e -> onChangingFavoriteStateError(e, recipe) }
    }

    private fun removeFromFavorites(recipe: Recipe): Completable {
        trackingHelper.sendFavoriteClickEvent(recipe.name, CustomerFeedbackTrackingHelper.FavoriteClickType.REMOVE)
        return deleteRecipeFromFavoritesUseCase.build(DeleteRecipeFromFavoritesUseCase.Params(recipe.id))
                .doOnComplete { onRemoveFavoriteSuccess(recipe) }
                .doOnError { e -> onChangingFavoriteStateError(e, recipe) }
    }

    private fun onAddFavoriteSuccess(recipe: Recipe) {
        // The favorite state is set locally from the recipe id, with no second fetch after the
        // request succeeds.
        val copiedRecipe = recipe.copy(userFavorite = RecipeFavorite(recipe.id))
        publishEvent(RecipeChangedEvent(copiedRecipe))
    }

    private fun onRemoveFavoriteSuccess(recipe: Recipe) {
        val copiedRecipe = recipe.copy(userFavorite = RecipeFavorite.EMPTY)
        // Unlike the add path, the event here is built with a second argument of true.
        publishEvent(RecipeChangedEvent(copiedRecipe, true))
    }

    private fun onChangingFavoriteStateError(e: Throwable, recipe: Recipe) {
        view?.showRecipeError(errorHandleUtils.getErrorMessage(e))
        // Republishes the recipe as fetched, so listeners get its favorite state from before the
        // failed request.
        publishEvent(RecipeChangedEvent(recipe))
    }

    private fun getRecipeWithFavorite(clickedItemPosition: Int): Single<Recipe> {
        // The position must be a valid index into the list, and the element there must be a
        // BaseRecipeUiModel. Otherwise this throws before any request starts.
        val uiModel = uiModelListContainer.uiModelList[clickedItemPosition]
        val recipeId = (uiModel as BaseRecipeUiModel).recipeId
        return getRecipeWithFavoriteAndRatingUseCase.build(GetRecipeWithFavoriteAndRatingUseCase.Params(recipeId))
    }
}
