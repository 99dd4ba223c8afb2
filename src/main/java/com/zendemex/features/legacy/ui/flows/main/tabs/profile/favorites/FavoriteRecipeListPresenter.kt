/*
 * Shows the user's favorite recipes as a list of UI models and keeps that list in step with the
 * view by position. On attach it loads the favorite records and looks up each one as a full
 * recipe. It maps and decorates the results, then follows three sources of change: connectivity,
 * which reloads while nothing is shown; RecipeChangedEvent, which offers undo on removal; and
 * past-delivery favorite updates, which add or remove a recipe by id. update and remove change
 * uiModelList and the view at the same index. Analytics events go through the past deliveries
 * tracker.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites

import androidx.annotation.VisibleForTesting
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator
import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.features.legacy.event.RecipeChangedEvent
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.analyse.FavoriteRecipeTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.domain.usecase.GetFavoriteRecipesUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesFavoritesScrollTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipeFavoriteTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTabClickTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker
import com.zendemex.food.pastdeliveries.api.domain.usecase.PastDeliveryFavoritePublisher
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.domain.analytics.RecipeFavoriteTrackingHelper
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.LoadMenuRecipeFavorites
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.system.services.NetworkHelper

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class FavoriteRecipeListPresenter(
    private val trackingHelper: FavoriteRecipeTrackingHelper,
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val getFavoriteRecipesUseCase: GetFavoriteRecipesUseCase,
    private val pastDeliveryFavoritePublisher: PastDeliveryFavoritePublisher,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val networkHelper: NetworkHelper,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val recipeFavoriteTrackingHelper: RecipeFavoriteTrackingHelper,
    private val errorHandler: ErrorHandler,
    private val stringProvider: StringProvider,
    private val tracer: Tracer,
    private val pastDeliveriesTracker: PastDeliveriesTracker
) : BasePresenter<FavoriteRecipeListContract.View>(), UiModelListContainer {

    /**
     * Index i here is the same as view position i, because update and remove pass these indices to
     * the view. update and remove cast every item to NonMenuRecipeUiModel, so only those should be
     * added.
     */
    override val uiModelList: MutableList<UiModel> = mutableListOf()

    override fun onPostAttach() {
        // This is the first load. The connectivity subscription below only reloads while
        // uiModelList is still empty.
        loadData()
        subscribeToDisposeLater(
            networkHelper.getInternetConnectedObservable().withDefaultSchedulers(),
            ::onConnectivityChanged,
            Timber::e
        )
        listenForEvents(
            RecipeChangedEvent::class.java,
            ::onEvent
        )
        observePastDeliveriesFavorites()
    }

    fun onStart() {
        openScreen()
    }

    fun onExploreRecipesClick() {
        view?.gotoExplore()
    }

    fun onUndoUnfavourite(recipe: Recipe) {
        // The undo click is tracked before the re-add request, so it is sent even if that request
        // fails.
        recipeFavoriteTrackingHelper.sendUndoUnFavoriteClickEvent(recipe.name)
        // Success doesn't touch uiModelList here. onAddFavoriteSuccess only publishes a
        // RecipeChangedEvent with the recipe marked as a favorite, then scrolls the view.
        subscribeToDisposeLater(
            addRecipeToFavoritesUseCase.execute(AddRecipeToFavoritesUseCase.Params(recipe.id)).withDefaultSchedulers(),
            { onAddFavoriteSuccess(recipe) },
            ::onChangingFavoriteStateError
        )
    }

    fun updateRecipe(recipe: Recipe) {
        // An EMPTY favorite means the recipe is no longer a favorite, so it is removed; any other
        // value adds or replaces it. Each branch turns its result into the matching tracking
        // Action with let, so the when passes that Action to also.
        when (recipe.userFavorite) {
            RecipeFavorite.EMPTY -> remove(recipe.id).let {
                PastDeliveriesRecipeFavoriteTrackingEvent.Action.UN_FAVORITE
            }
            else -> update(recipe).let { PastDeliveriesRecipeFavoriteTrackingEvent.Action.FAVORITE }
        }.also {
            trackAnalyticsEvent(
                PastDeliveriesRecipeFavoriteTrackingEvent(
                    recipe.id,
                    recipe.name,
                    recipe.userRating.week,
                    it
                )
            )
        }
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent("All Favorite Recipes")
        trackAnalyticsEvent(
            PastDeliveriesTabClickTrackingEvent(
                PastDeliveriesTabClickTrackingEvent.Tab.FAVORITES
            )
        )
    }

    fun onRecipeClick(recipeId: String) {
        view?.openRecipe(recipeId = recipeId)
    }

    fun onFirstScroll() {
        trackAnalyticsEvent(PastDeliveriesFavoritesScrollTrackingEvent)
    }

    private fun trackAnalyticsEvent(trackingEvent: PastDeliveriesTrackingEvent<*>) =
        pastDeliveriesTracker.track(trackingEvent).withDefaultSchedulers().subscribeToDisposeLater()

    @VisibleForTesting
    internal fun onEvent(event: RecipeChangedEvent) {
        // Only removals prompt for undo. The event's recipe goes to the view together with the two
        // localised messages.
        if (event.isRemoved) {
            view?.showUndoUnfavourite(
                recipe = event.recipe,
                removedFromFavoritesMessage = stringProvider.getString("recipeDetails.recipe.unfavourited"),
                undoMessage = stringProvider.getString("undo")
            )
        }
    }

    private fun loadData() {
        // Fetches the favorite records as one list, then emits them one by one. flatMapToRecipe
        // looks each one up, and toList gathers the recipes again. flatMapSingle can interleave,
        // so the order follows when each lookup finishes. A failure in any lookup fails the whole
        // load and goes to onLoadDataError.
        subscribeToDisposeLater(
            getFavoriteRecipesUseCase.get(Unit)
                .flattenAsObservable { result ->
                    result
                }.flatMapToRecipe()
                .toList()
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onDataLoaded,
            ::onLoadDataError
        )
    }

    @VisibleForTesting
    internal fun onConnectivityChanged(isConnected: Boolean) {
        // Reloads only when connected and nothing is shown, for example after an offline first
        // load. A non-empty list is skipped, since onDataLoaded appends with addAll and would
        // duplicate items.
        if (isConnected && uiModelList.isEmpty()) loadData()
    }

    @VisibleForTesting
    internal fun onDataLoaded(recipes: List<Recipe>) {
        // The mapper is called with the same flags as update(): favorite shown, share
        // hidden. Items added later then look the same as the initial ones.
        if (recipes.isNotEmpty()) {
            val nonMenuRecipeUiModels = nonMenuRecipeMapper.toNonMenuRecipeUiModels(recipes, true, false)
            val uiModels =
                recipeFavoriteDecorator.decorate(nonMenuRecipeUiModels.toMutableList(), recipes)
            // Appends rather than replaces, so this relies on uiModelList being empty when a load
            // finishes.
            uiModelList.addAll(uiModels)
            view?.showFavoriteRecipes(uiModels)
        } else {
            view?.showEmptyState()
        }
        // The trace is stopped for both a filled and an empty result, but onLoadDataError doesn't
        // stop it.
        tracer.stopTraceFlow(LoadMenuRecipeFavorites::class)
    }

    @VisibleForTesting
    internal fun onLoadDataError(error: Throwable) {
        // With no view attached, the error is dropped. A missing connection takes priority over
        // the error's own message.
        with(view ?: return) {
            if (!networkHelper.hasNetworkConnection()) {
                showNoInternetState()
            } else {
                showError(errorHandler.getErrorMessage(error))
            }
        }
    }

    private fun update(recipe: Recipe) {
        // Looks up the position by recipe id, and -1 means the recipe isn't shown yet. Example:
        // with ids [a, b], updating b gives index 1 and replaces item 1 in both the list and the
        // view; updating c appends it at position 2.
        val index = uiModelList.indexOfFirst { item ->
            item as NonMenuRecipeUiModel
            item.recipeId == recipe.id
        }
        val mappedRecipe = nonMenuRecipeMapper.toNonMenuRecipeUiModel(
            recipe = recipe,
            showFavorite = true,
            showShare = false
        ).let {
            recipeFavoriteDecorator.decorate(it, recipe)
        }

        if (index == -1) {
            uiModelList.add(mappedRecipe)
            view?.addItem(mappedRecipe)
        } else {
            uiModelList[index] = mappedRecipe
            view?.updateItemAtPosition(index, mappedRecipe)
        }
    }

    private fun remove(recipeId: String) {
        // Only the first match is removed. Returning right after removeAt also stops iteration
        // over a list that has just changed.
        uiModelList.forEachIndexed { index, item ->
            item as NonMenuRecipeUiModel
            if (item.recipeId == recipeId) {
                uiModelList.removeAt(index)
                view?.run {
                    removeItemAtPosition(index)
                    // Removing the last item switches the view to the empty state, just as an
                    // empty load does.
                    if (uiModelList.isEmpty()) showEmptyState()
                }
                return
            }
        }
    }

    private fun onAddFavoriteSuccess(recipe: Recipe) {
        // The copy gets RecipeFavorite(recipe.id) before publishing, so receivers of the event see
        // the recipe as a favorite again.
        recipe.copy(
            userFavorite = RecipeFavorite(recipe.id)
        ).also {
            publishEvent(RecipeChangedEvent(it))
        }
        view?.scrollDown()
    }

    private fun onChangingFavoriteStateError(throwable: Throwable) {
        view?.showError(errorHandler.getErrorMessage(throwable))
    }

    private fun Observable<RecipeFavorite>.flatMapToRecipe(): Observable<Recipe> {
        // Each lookup uses the favorite's recipeId. The fetched recipe's userFavorite is then set
        // to that favorite record, so the mapper and decorator see it as favorited.
        return this.flatMapSingle { recipeFavorite ->
            getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(recipeFavorite.recipeId))
                .map {
                    it.copy(userFavorite = recipeFavorite)
                }
        }
    }

    private fun observePastDeliveriesFavorites() {
        subscribeToDisposeLater(
            pastDeliveryFavoritePublisher.getFavoriteUpdates().withDefaultSchedulers(),
            { (recipeId, isFavorite) -> if (isFavorite) addWithRecipeId(recipeId) else remove(recipeId) }
        )
    }

    /**
     * The fetched recipe is marked favorite and goes through update, so an id already in the list
     * is replaced in place rather than added twice.
     */
    private fun addWithRecipeId(recipeId: String) = subscribeToDisposeLater(
        getRecipeByIdUseCase.get(GetRecipeByIdUseCase.Params(recipeId)).withDefaultSchedulers()
    ) { recipe ->
        update(recipe.copy(userFavorite = RecipeFavorite(recipeId)))
    }

    companion object
}
