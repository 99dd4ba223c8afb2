/*
 * Drives the favorite recipes screen. On attach it loads the user's favorites, resolves each one
 * into a full recipe, maps the recipes to list items and keeps a mirror of what the view shows in
 * uiModelList. Regaining internet reloads the list only while that mirror is empty.
 * RecipeChangedEvent removals bring up an undo prompt, and updateRecipe then patches the mirror
 * and the view one item at a time by recipe id. Undoing adds the favorite back through the use
 * case and publishes a changed-recipe event.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.favorites

import com.zendemex.androidapp.event.RecipeChangedEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.UiModelListContainer
import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.recipe.AddRecipeToFavoritesUseCase
import com.zendemex.domain.recipe.GetRecipeByIdUseCase
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.system.services.NetworkHelper
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * Presenter for Favorite Recipes screen
 */
class FavoriteRecipeListPresenter(
    private val trackingHelper: RecipeTrackingHelper,
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val recipeRepository: RecipeRepository,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val networkHelper: NetworkHelper,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val customerFeedbackTrackingHelper: CustomerFeedbackTrackingHelper,
    private val errorHandleUtils: ErrorHandleUtils,
    private val stringProvider: StringProvider
) : BasePresenter<FavoriteRecipeListContract.View>(),
    OnRecipeClickListener,
    UiModelListContainer {

    /**
     * Mirrors the view's item order: positions sent to the view and received in onRecipeClick
     * index into it, so each change here must be matched by the same change in the view. Every
     * read casts entries to NonMenuRecipeUiModel.
     */
    override val uiModelList: MutableList<UiModel> = mutableListOf()

    public override fun onPostAttach() {
        loadData()
        // Every connectivity emission goes to onConnectivityChanged, and stream errors are only
        // logged.
        subscribeToDisposeLater(
            networkHelper.internetConnectedObservable.withDefaultSchedulers(),
            ::onConnectivityChanged,
            Timber::e
        )
        listenForEvents(RecipeChangedEvent::class.java, ::onEvent)
    }

    fun onStart() {
        openScreen()
    }

    fun onExploreRecipesClick() {
        view?.gotoExplore()
    }

    fun onUndoUnfavourite(recipe: Recipe) {
        customerFeedbackTrackingHelper.sendUndoUnfavoriteClickEvent(recipe.name)
        // On success onAddFavoriteSuccess publishes the refavorited recipe. A failure shows an
        // error message.
        subscribeToDisposeLater(
            addRecipeToFavoritesUseCase.build(AddRecipeToFavoritesUseCase.Params(recipe.id))
                .withDefaultSchedulers(),
            { onAddFavoriteSuccess(recipe) },
            ::onChangingFavoriteStateError
        )
    }

    fun updateRecipe(recipe: Recipe) {
        // A recipe whose userFavorite equals RecipeFavorite.EMPTY counts as unfavorited and leaves
        // the list. Any other value inserts or replaces its item.
        if (recipe.userFavorite != RecipeFavorite.EMPTY) {
            update(recipe)
        } else {
            remove(recipe)
        }
    }

    fun openScreen() = trackingHelper.sendOpenScreenEvent("All Favorite Recipes")

    override fun onRecipeClick(position: Int) {
        // The position must lie inside uiModelList, and the cast fails if that item is not a
        // NonMenuRecipeUiModel.
        view?.openRecipe((uiModelList[position] as NonMenuRecipeUiModel).recipeId)
    }

    internal fun onEvent(event: RecipeChangedEvent) {
        // Only removals prompt, using localized strings. This handler leaves uiModelList
        // unchanged.
        if (event.isRemoved) {
            view?.showUndoUnfavourite(
                event.recipe,
                stringProvider.getString("recipeDetails.recipe.unfavourited"),
                stringProvider.getString("undo")
            )
        }
    }

    private fun loadData() {
        // Emits each stored favorite separately, resolves it to a Recipe and collects the results
        // back into one list, with the progress indicator spanning the whole chain. Because
        // flatMapSingle merges, the collected order follows lookup completion, not necessarily the
        // favorites order. Any failed lookup fails the whole load and goes to onLoadDataError.
        subscribeToDisposeLater(
            recipeRepository.favoriteRecipes
                .flattenAsObservable { it }
                .let { flatMapToRecipe(it) }
                .toList()
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onDataLoaded,
            ::onLoadDataError
        )
    }

    internal fun onConnectivityChanged(isConnected: Boolean) {
        // Reloading only on an empty list matters because onDataLoaded appends, so reloading a
        // filled list would show each recipe twice.
        if (isConnected && uiModelList.isEmpty()) {
            loadData()
        }
    }

    internal fun onDataLoaded(recipes: List<Recipe>) {
        if (recipes.isNotEmpty()) {
            val uiModelList = nonMenuRecipeMapper.toNonMenuRecipeUiModels(
                recipes,
                showRating = true,
                showDiet = false
            )
            // Decoration runs on a new list made by toMutableList. Adding or removing entries
            // there does not reach the stored and shown list, but changes to the shared item
            // objects do.
            recipeFavoriteDecorator.decorate(uiModelList.toMutableList(), recipes)
            this.uiModelList.addAll(uiModelList)
            view?.showFavoriteRecipes(uiModelList)
        } else {
            view?.showEmptyState()
        }
    }

    internal fun onLoadDataError(error: Throwable) {
        // Without an attached view there is nothing to report. Lost connectivity selects the
        // offline state, and any other failure shows a message derived from the error.
        val view = view ?: return
        if (!networkHelper.hasNetworkConnection()) {
            view.showNoInternetState()
        } else {
            view.showError(errorHandleUtils.getErrorMessage(error))
        }
    }

    private fun update(recipe: Recipe) {
        // indexOfFirst yields -1 when no item has this id. For example, with three items and no
        // match, the new item is appended as the fourth.
        val position = uiModelList.indexOfFirst { (it as NonMenuRecipeUiModel).recipeId == recipe.id }
        val uiModel = nonMenuRecipeMapper.toNonMenuRecipeUiModel(
            recipe,
            showRating = true,
            showDiet = false
        )
        recipeFavoriteDecorator.decorate(uiModel, recipe)
        if (position == -1) {
            uiModelList.add(uiModel)
            view?.addItem(uiModel)
        } else {
            uiModelList[position] = uiModel
            view?.updateItemAtPosition(position, uiModel)
        }
    }

    private fun remove(recipe: Recipe) {
        // Only the first matching item is removed before the loop stops. It leaves uiModelList
        // even when no view is attached. For example, removing index 1 of three items leaves two,
        // so the empty state is not shown.
        for (i in 0..uiModelList.size - 1) {
            if ((uiModelList[i] as NonMenuRecipeUiModel).recipeId == recipe.id) {
                uiModelList.removeAt(i)
                val listListener = view ?: return

                listListener.removeItemAtPosition(i)

                if (uiModelList.isEmpty()) {
                    listListener.showEmptyState()
                }
                break
            }
        }
    }

    private fun onAddFavoriteSuccess(recipe: Recipe) {
        // The new RecipeFavorite makes the copy differ from RecipeFavorite.EMPTY, which
        // updateRecipe treats as removed.
        val changedRecipe = recipe.copy(userFavorite = RecipeFavorite(recipeId = recipe.id))
        publishEvent(RecipeChangedEvent(changedRecipe))
        view?.scrollDown()
    }

    private fun onChangingFavoriteStateError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    private fun flatMapToRecipe(recipeFavoriteObservable: Observable<RecipeFavorite>): Observable<Recipe> {
        // Each favorite id is fetched, and the repository's favorite record is copied onto the
        // fetched recipe, so every loaded recipe carries the record it came from.
        return recipeFavoriteObservable.flatMapSingle { favorite ->
            getRecipeByIdUseCase.build(GetRecipeByIdUseCase.Params(favorite.recipeId))
                .map { recipe -> recipe.copy(userFavorite = favorite) }
        }
    }
}
