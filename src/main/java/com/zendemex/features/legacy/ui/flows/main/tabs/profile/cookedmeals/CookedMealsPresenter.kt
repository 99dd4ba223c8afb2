/*
 * Loads the user's subscriptions, then pages backward through past weeks to list cooked recipes,
 * newest first. onPostAttach starts loadSubscriptions, and onAllSubscriptionsLoaded sets
 * firstDeliveryWeek and lastFetchedWeek before asking for a three-week window. After that,
 * onCookedMealsLoaded and onScreenEndAchieved each step lastFetchedWeek back one week per request
 * until it reaches firstDeliveryWeek. uiModelList keeps every item appended to the view, so
 * updateRecipe can find positions in it and onConnectivityChanged can tell whether anything has
 * been shown yet.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.getFirstDeliveryAsWeek
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeUpdateCallback
import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.legacy.util.TrackingScreenProvider
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.ScreenNameTracker

import java.util.Collections

import timber.log.Timber

class CookedMealsPresenter(
    private val trackingHelper: ScreenNameTracker,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val networkHelper: NetworkHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val getPastRecipesUseCase: GetPastRecipesUseCase,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val errorHandler: ErrorHandler,
) : BasePresenter<CookedMealsContract.View>(),
    TrackingScreenProvider,
    UiModelListContainer,
    RecipeUpdateCallback {

    /**
     * Items are only ever appended here, in the same order they are appended to the view, so an
     * index in this list is also the item's position on screen.
     */
    override val uiModelList: ArrayList<UiModel> = ArrayList()
    private val subscriptions: MutableList<Subscription> = mutableListOf()
    /**
     * Earliest first-delivery week across all subscriptions, and the lower bound for paging.
     */
    private lateinit var firstDeliveryWeek: YearWeek
    /**
     * Oldest week requested so far; it only moves backward.
     */
    private lateinit var lastFetchedWeek: YearWeek

    override fun getScreenName(): String = SCREEN_NAME

    private val origin = RecipeRatingOrigin.COOKED_MEALS

    /**
     * Both calls run on attach, so a failed first load can be retried later by
     * onConnectivityChanged.
     */
    override fun onPostAttach() {
        loadSubscriptions()
        subscribeToDisposeLater(
            observable = networkHelper.getInternetConnectedObservable().withDefaultSchedulers(),
            onNext = this::onConnectivityChanged,
            onError = Timber::e,
        )
    }

    fun onStart() {
        openScreen()
    }

    /**
     * Checking subscriptions first means paging is attempted only after onAllSubscriptionsLoaded
     * has stored them. For example, with lastFetchedWeek at week 20 and firstDeliveryWeek at week
     * 18, this requests week 19 alone.
     */
    fun onScreenEndAchieved() {
        if (subscriptions.isNotEmpty() && hasWeeksToFetch()) {
            lastFetchedWeek = lastFetchedWeek.minusWeeks(1)
            loadCookedRecipes(subscriptions, lastFetchedWeek, 1)
        }
    }

    override fun updateRecipe(recipe: Recipe) {
        // The cast assumes every list item is a NonMenuRecipeUiModel. A recipe that is not on
        // screen is ignored.
        val itemIndex = uiModelList.indexOfFirst { (it as NonMenuRecipeUiModel).recipeId == recipe.id }
        if (itemIndex == -1) return

        val nonMenuRecipeUiModels = nonMenuRecipeMapper.toNonMenuRecipeUiModel(
            recipe = recipe,
            showFavorite = true,
            showShare = false,
        )
        val decoratedUiModel = recipeFavoriteDecorator.decorate(nonMenuRecipeUiModels, recipe)
        view?.updateItemAtPosition(itemIndex, decoratedUiModel)
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent(SCREEN_NAME)
    }

    fun onRecipeClick(recipeId: String) {
        view?.openRecipe(recipeId)
    }

    internal fun onConnectivityChanged(connected: Boolean) {
        // Reloading only while nothing is shown keeps a reconnect after a successful load from
        // appending the same recipes again.
        if (connected && uiModelList.isEmpty()) loadSubscriptions()
    }

    private fun loadSubscriptions() {
        // firstOrError takes only the first emission of the subscriptions stream, so later changes
        // to it do not reload this screen.
        getAllSubscriptionsUseCase
            .observe(Unit)
            .firstOrError()
            .withDefaultSchedulers()
            .doOnSubscribe { view?.showProgress(show = true) }
            .subscribeToDisposeLater(
                onSuccess = this::onAllSubscriptionsLoaded,
                onError = this::onAllSubscriptionLoadError,
            )
    }

    internal fun onAllSubscriptionsLoaded(subscriptions: List<Subscription>) {
        if (subscriptions.isEmpty()) {
            view?.apply {
                showProgress(false)
                showEmptyState()
            }
        } else {
            // Subscriptions are replaced, not appended, so a reload after reconnecting does not add
            // the same subscriptions again.
            this.subscriptions.clear()
            this.subscriptions.addAll(subscriptions)
            firstDeliveryWeek = subscriptions
                .map { it.getFirstDeliveryAsWeek(dateTimeUtils) }
                .minOrNull() ?: return
            // The first page starts three weeks back and covers three weeks. For example, with the
            // current week at 30, fromWeek is 27 and weekOffset is 3, while later pages pass
            // weekOffset 1.
            lastFetchedWeek = YearWeek.now().minusWeeks(3)
            loadCookedRecipes(subscriptions, lastFetchedWeek, 3)
        }
    }

    internal fun onAllSubscriptionLoadError(throwable: Throwable) {
        view?.run {
            showProgress(show = false)
            showError(errorHandler.getErrorMessage(throwable))
        } ?: return
    }

    private fun loadCookedRecipes(subscriptions: List<Subscription>, week: YearWeek, weekCount: Int) {
        getPastRecipesUseCase.get(
            GetPastRecipesUseCase.Params(
                subscriptions = subscriptions,
                firstDeliveryWeek = firstDeliveryWeek,
                fromWeek = week,
                weekOffset = weekCount,
            ),
        )
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                onSuccess = this::onCookedMealsLoaded,
                onError = this::onCookedMealsLoadError,
            )
    }

    internal fun onCookedMealsLoaded(cookedMeals: List<Recipe>) {
        // An empty week triggers another one-week step back right away, so empty stretches are
        // skipped until recipes arrive or firstDeliveryWeek is reached.
        if (cookedMeals.isEmpty() && hasWeeksToFetch()) {
            lastFetchedWeek = lastFetchedWeek.minusWeeks(1)
            loadCookedRecipes(subscriptions, lastFetchedWeek, 1)
        } else {
            val view = view ?: return
            if (cookedMeals.isNotEmpty()) {
                // Sorts in place by the week of createdAt, newest first. Because the sort is
                // stable, recipes from the same week keep their incoming order.
                Collections.sort(cookedMeals, getCookedMealsDescendantComparator())
                val nonMenuRecipeUiModels = nonMenuRecipeMapper.toNonMenuRecipeUiModels(
                    recipes = cookedMeals,
                    showFavorite = true,
                    showShare = false,
                )
                // The list stores the undecorated models, while the view receives the decorated
                // ones.
                uiModelList.addAll(nonMenuRecipeUiModels)

                val decoratedUiModels = recipeFavoriteDecorator.decorate(nonMenuRecipeUiModels, cookedMeals)
                view.appendCookedMeals(decoratedUiModels.toMutableList())
            } else if (uiModelList.isEmpty()) {
                view.showNoCookedMealsYet()
            }
        }
    }

    internal fun onCookedMealsLoadError(throwable: Throwable) {
        view?.run {
            // The no-internet state is used only when the screen is still empty. Otherwise an
            // error message is shown and the recipes already loaded stay visible.
            if (!networkHelper.hasNetworkConnection() && uiModelList.isEmpty()) {
                showNoInternetState()
            } else {
                showError(errorHandler.getErrorMessage(throwable))
            }
        } ?: return
    }

    /**
     * Strictly greater, so paging stops once lastFetchedWeek equals firstDeliveryWeek and that
     * week is never stepped past.
     */
    private fun hasWeeksToFetch() = lastFetchedWeek > firstDeliveryWeek

    private fun getCookedMealsDescendantComparator(): Comparator<Recipe> {
        return Comparator {
                firstRecipe,
                secondRecipe,
            ->
            -YearWeek.of(firstRecipe.createdAt).compareTo(YearWeek.of(secondRecipe.createdAt))
        }
    }

    companion object {
        private const val SCREEN_NAME = "All Cooked Recipes"
    }
}
