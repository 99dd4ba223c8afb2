/*
 * Presents a user's past cooked recipes as a list that grows backward in time, one delivery week
 * after another. Attaching loads the subscriptions once and takes the earliest first-delivery week
 * among them as the lower bound. It then fetches an initial three-week window and steps back one
 * week on each scroll end, or at once when a page comes back empty. Loaded items are appended both
 * to uiModelList and to the view, so list indices match view positions, and a rating stream per
 * recipe rebuilds single items in place. A connectivity observer restarts the whole load only
 * while nothing has been shown.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.OriginProvider
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeUpdateCallback
import com.zendemex.androidapp.ui.flows.main.tabs.UiModelListContainer
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeRatingDecorator
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.androidapp.util.TrackingScreenProvider
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.recipe.GetRecipeByIdUseCase
import com.zendemex.domain.recipe.GetRecipeRatingUseCase
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.utils.getFirstDeliveryAsWeek
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import com.zendemex.system.services.NetworkHelper
import com.zendemex.tracking.ScreenNameTracker
import timber.log.Timber
import java.util.Collections

class CookedMealsPresenter(
    private val trackingHelper: ScreenNameTracker,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val networkHelper: NetworkHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val getPastRecipesUseCase: GetPastRecipesUseCase,
    private val recipeRatingDecorator: RecipeRatingDecorator,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val getRecipeByIdUseCase: GetRecipeByIdUseCase,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<CookedMealsContract.View>(), TrackingScreenProvider, OnRecipeClickListener, UiModelListContainer,
    RecipeUpdateCallback, OriginProvider {

    /**
     * Holds the items in the same order they were appended to the view, so an index here is used
     * directly as a view position by updateRecipe and onRecipeClick.
     */
    private val uiModelList: ArrayList<UiModel> = arrayListOf()
    private val subscriptions = arrayListOf<Subscription>()
    private val screenName = "All Cooked Recipes"
    private val origin = RecipeRatingOrigin.COOKED_MEALS

    /**
     * Both weeks are set only in onAllSubscriptionsLoaded, and must be set before hasWeeksToFetch
     * or loadCookedRecipes runs.
     */
    private lateinit var firstDeliveryWeek: YearWeek
    private lateinit var lastFetchedWeek: YearWeek

    override fun getUiModelList(): ArrayList<UiModel> = uiModelList

    override fun onPostAttach() {
        loadSubscriptions()
        subscribeToDisposeLater(
            networkHelper.getInternetConnectedObservable().withDefaultSchedulers(),
            ::onConnectivityChanged,
            Timber::e
        )
    }

    fun onStart() {
        openScreen()
    }

    fun onScreenEndAchieved() {
        // The subscriptions check keeps hasWeeksToFetch from reading the lateinit weeks before any
        // subscription has loaded.
        if (subscriptions.isNotEmpty()) {
            if (hasWeeksToFetch()) {
                // Example: with lastFetchedWeek at week 20 and firstDeliveryWeek at week 18, this
                // requests week 19, and the next scroll end requests week 18. After that, 18 > 18
                // is false and paging stops.
                lastFetchedWeek = lastFetchedWeek.minusWeeks(1)
                loadCookedRecipes(subscriptions, lastFetchedWeek, 1)
            }
        }
    }

    override fun updateRecipe(recipe: Recipe) {
        // Every element is cast to NonMenuRecipeUiModel. A recipe that is not in the list gives -1
        // and is ignored.
        val index = getUiModelList().indexOfFirst {
            (it as NonMenuRecipeUiModel).recipeId == recipe.id
        }
        if (index == -1) {
            return
        }

        // The item is rebuilt from the updated recipe and decorated the same way as in
        // onCookedMealsLoaded, then it replaces the view item at the matching index.
        with((nonMenuRecipeMapper.toNonMenuRecipeUiModel(recipe, isEnabled = true, isSelected = false))) {
            recipeRatingDecorator.decorate(this, recipe)
            recipeFavoriteDecorator.decorate(this, recipe)
            view?.updateItemAtPosition(index, this)
        }
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent(screenName)
    }

    override fun onRecipeClick(recipeUiIndex: Int) {
        view?.openRecipe((getUiModelList()[recipeUiIndex] as NonMenuRecipeUiModel).recipeId)
    }

    override fun getScreenName() = screenName

    override fun getOrigin() = origin

    private fun onConnectivityChanged(isConnected: Boolean) {
        // The reload runs only while the list is empty, so regaining connectivity after items are
        // shown does not fetch the first pages again.
        if (isConnected && getUiModelList().isEmpty()) {
            loadSubscriptions()
        }
    }

    private fun loadSubscriptions() {
        subscribeToDisposeLater(
            getAllSubscriptionsUseCase.build(Unit)
                .firstOrError()
                .withDefaultSchedulers()
                .doOnSubscribe { view?.showProgress(true) },
            ::onAllSubscriptionsLoaded,
            ::onAllSubscriptionLoadError
        )
    }

    private fun onAllSubscriptionsLoaded(subscriptions: List<Subscription>) {
        if (subscriptions.isEmpty()) {
            view?.showProgress(false)
            view?.showEmptyState()
        } else {
            // Subscriptions are replaced, not appended, so a reload after connectivity returns does
            // not add the same subscriptions again.
            this.subscriptions.clear()
            this.subscriptions.addAll(subscriptions)
            firstDeliveryWeek = subscriptions.map { subscription ->
                subscription.getFirstDeliveryAsWeek(dateTimeUtils)
            }.minOrNull() ?: return

            // The first request uses a three-week period anchored three weeks before the current
            // week. Later pages move back from this anchor one week at a time.
            lastFetchedWeek = YearWeek.now().minusWeeks(3)
            loadCookedRecipes(subscriptions, lastFetchedWeek, 3)
        }
    }

    private fun onAllSubscriptionLoadError(throwable: Throwable) {
        view?.showProgress(false)
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
    }

    private fun loadCookedRecipes(subscriptions: List<Subscription>, targetLastFetchedWeek: YearWeek?, periodInWeeks: Int) {
        subscribeToDisposeLater(
            getPastRecipesUseCase
                .build(
                    GetPastRecipesUseCase.Params(
                        selectedSubscriptions = subscriptions,
                        firstDeliveryWeek = firstDeliveryWeek,
                        targetLastFetchedWeek = targetLastFetchedWeek,
                        periodInWeeks = periodInWeeks
                    )
                )
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onCookedMealsLoaded,
            ::onCookedMealsLoadError
        )
    }

    private fun onCookedMealsLoaded(tempRecipes: List<Recipe>) {
        // An empty page with weeks still left goes straight on to the previous week, so weeks with
        // no cooked meals do not stall paging. The chain continues until a page has recipes or
        // firstDeliveryWeek is reached.
        if (tempRecipes.isEmpty() && hasWeeksToFetch()) {
            lastFetchedWeek = lastFetchedWeek.minusWeeks(1)
            loadCookedRecipes(subscriptions, lastFetchedWeek, 1)
        } else {
            view?.let { view ->
                if (tempRecipes.isNotEmpty()) {
                    // Sorting happens before mapping, so the UI models and the recipes handed to
                    // the decorators share one order.
                    Collections.sort(tempRecipes, RecipeUtils.cookedMealsDescendantComparator)

                    val uiModels = nonMenuRecipeMapper.toNonMenuRecipeUiModels(
                        dataList = tempRecipes,
                        isEnabled = true,
                        isSelected = false
                    ).toMutableList()

                    // Appending before the view call keeps uiModelList indices aligned with the
                    // positions the view assigns.
                    getUiModelList().addAll(uiModels)

                    recipeRatingDecorator.decorate(uiModels, tempRecipes)
                    recipeFavoriteDecorator.decorate(uiModels, tempRecipes)

                    view.appendCookedMeals(uiModels)
                    // Each appended recipe gets its own rating subscription, held until the
                    // presenter disposes its subscriptions.
                    listenToRating(tempRecipes)
                } else {
                    // The no-cooked-meals state appears only when nothing has loaded at all.
                    // Reaching the end of history with items already shown changes nothing.
                    if (getUiModelList().isEmpty()) {
                        view.showNoCookedMealsYet()
                    }
                }
            }
        }
    }

    private fun listenToRating(recipes: List<Recipe>) {
        // Each recipe's rating stream is kept separately, and a later rating is joined with a
        // fresh fetch of the recipe, which then goes through updateRecipe.
        recipes.forEach {
            // The first emission is the current rating; only later changes refresh the item
            getRecipeRatingUseCase.build(GetRecipeRatingUseCase.Params(recipeId = it.id))
                .skip(1)
                .flatMapSingle { rating ->
                    getRecipeByIdUseCase.build(GetRecipeByIdUseCase.Params(rating.recipeId))
                        .map { recipe -> recipe.copy(rating = rating) }
                }
                .withDefaultSchedulers()
                .subscribeToDisposeLater(
                    onNext = {
                        updateRecipe(it)
                    }
                )
        }
    }

    private fun onCookedMealsLoadError(throwable: Throwable) {
        view?.let {
            // The no-internet state replaces the screen only when it is empty. Otherwise an error
            // message is shown and the existing list stays.
            if (!networkHelper.hasNetworkConnection() && getUiModelList().isEmpty()) {
                it.showNoInternetState()
            } else {
                it.showError(errorHandleUtils.getErrorMessage(throwable))
            }
        }
    }

    /**
     * The comparison is strict, so a page for firstDeliveryWeek itself is requested only when
     * stepping down from the week after it.
     */
    private fun hasWeeksToFetch() = lastFetchedWeek > firstDeliveryWeek

    companion object
}
