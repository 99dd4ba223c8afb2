/*
 * Drives a recipe search screen that switches between a trending list, search suggestions, search
 * results and a recent-recipes fallback. Typed text passes through a debounced subject: empty text
 * reloads trending, other text asks for suggestions. A submitted, voice or reload search goes
 * through loadRecipeList, which picks the trending, recent or search use case from the mode flags,
 * pages by 10 against totalRecipes and drops broken recipes. Results become favourite-decorated UI
 * models, mirrored in uiModelList for later lookups. Page loads and suggestion loads share one
 * subscription slot, so each new request cancels the previous one.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.features.legacy.receiver.SpeechRecognitionLanguageListReceiver
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.RecipeFilterContract
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.RecipeFilterPresenter
import com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.RecipeSortContract
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.features.legacy.util.TrackingScreenProvider
import com.zendemex.food.recipe.api.domain.model.PagedList
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.GetRecentRecipesUseCase
import com.zendemex.food.recipe.api.domain.usecase.GetTrendingRecipesUseCase
import com.zendemex.food.recipe.api.domain.usecase.SearchRecipesUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RecipeSearchPresenter(
    private val customerRepository: CustomerRepository,
    private val recipeRepository: RecipeRepository,
    private val trackingHelper: SearchRecipesTrackingHelper,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val configurationRepository: ConfigurationRepository,
    private val getTrendingRecipesUseCase: GetTrendingRecipesUseCase,
    private val getRecentRecipesUseCase: GetRecentRecipesUseCase,
    private val searchRecipesUseCase: SearchRecipesUseCase,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val stringProvider: StringProvider,
    private val errorHandler: ErrorHandler
) : BasePresenter<RecipeSearchContract.View>(), RecipeSearchReloadContract.UserActionListener, TrackingScreenProvider,
    UiModelListContainer {

    /**
     * Mirrors the list the view shows: a fresh page replaces it, load-more appends to it, and
     * updateRecipe swaps single entries; trending and suggestion lists never enter it.
     */
    override val uiModelList = mutableListOf<UiModel>()
    override fun getScreenName() = "Search Results"

    /**
     * Holds the server total from the latest page; onScreenEndAchieved compares the next offset
     * against it.
     */
    private var totalRecipes = 0

    /**
     * Must be set before any recent or search result arrives, since isFiltering reads it and a
     * lateinit read before assignment throws.
     */
    private lateinit var filterProvider: RecipeFilterContract.Provider
    private var sortingProvider: RecipeSortContract.Provider? = null

    /**
     * isLoadingMore decides append versus replace and whether the screen is cleared before
     * loading.
     */
    private var isLoadingMore = false
    private var loadingRecentRecipes = false
    private var isLoadingTrending = false
    /**
     * Item offset sent to every use case; it resets to 0 for each fresh load and grows by 10 per
     * extra page.
     */
    private var currentRecipeSkip = 0
    private var currentSearchText: String = ""
    private var loadRecipesSubscription: Disposable? = null

    /**
     * Created in subscribeToTrendingIfNeeded, first reached from onPostAttach; onSearchType
     * dereferences it with !!, so typing must not come before that.
     */
    private var searchResultsSubject: PublishSubject<String>? = null
    private var suggestionsSubscription: Disposable? = null
    /**
     * Chooses whether the search outcome is tracked as a voice search or a typed search.
     */
    private var isVoiceControlSearch = false

    /**
     * Turns an empty search into a recent-recipes load with paging reset; it is only reached with
     * the trending and load-more flags already false.
     */
    internal fun getMostRecentRecipes() {
        loadingRecentRecipes = true
        currentRecipeSkip = 0
        totalRecipes = 0
        loadRecipeList()
    }

    /**
     * Uses the country's language if it is in supportedLanguages; otherwise the country code is
     * passed to the voice prompt instead.
     */
    private fun getLanguage(): String {
        val country = configurationRepository.country
        return if (SpeechRecognitionLanguageListReceiver.supportedLanguages.contains(country.language)) country.language else country.code
    }

    private fun isFiltering(): Boolean {
        return !RecipeFilterPresenter.isFiltersMapEmpty(filterProvider.filters)
    }

    /**
     * Trending loads first, then the debounced text stream starts, so later typing can replace the
     * trending list.
     */
    override fun onPostAttach() {
        loadTrendingNowRecipes()
        subscribeToTrendingIfNeeded()
        trackingHelper.sendOpenScreenEvent("Search Results")
    }

    fun setFilterProvider(provider: RecipeFilterContract.Provider) {
        this.filterProvider = provider
    }

    fun setSortingProvider(provider: RecipeSortContract.Provider) {
        this.sortingProvider = provider
    }

    fun onMenuReady() {
        getView()?.invalidateMenu(false, true)
    }

    fun onClearClick() {
        getView()?.invalidateMenu(false, true)
    }

    fun onVoiceSearchClick() {
        getView()?.promptVoiceInput(getLanguage(), stringProvider.getString("searchBoxHint"))
    }

    fun onSearchType(query: String) {
        isVoiceControlSearch = false
        // Only spaces are trimmed, so "soup " after "soup" emits nothing, while a tab would count
        // as new text.
        if (query.trim(' ') != currentSearchText) {
            currentSearchText = query.trim(' ')
            searchResultsSubject!!.onNext(currentSearchText)
            // The menu flags use the untrimmed query, so "  " counts as non-empty here even though
            // "" was emitted.
            getView()?.invalidateMenu(query.isNotEmpty(), query.isEmpty())
        }
    }

    fun onVoiceSearch(query: String) {
        // Voice text is neither trimmed nor debounced; it goes straight to a full search.
        currentSearchText = query
        isVoiceControlSearch = true
        onSearchAction()
    }

    fun onSuggestionClick(recipe: Recipe) {
        processSuggestionClick(recipe)
    }

    fun onSearchAction() {
        getView()?.clearSearchFocus()
        processSearch()
    }

    fun onFocusChangeSearchEditText(hasFocus: Boolean) {
        if (hasFocus) {
            // Restarts the text stream if a submitted search disposed it.
            subscribeToTrendingIfNeeded()
        }
        getView()?.invalidateMenu(hasFocus && currentSearchText.isNotEmpty(), !hasFocus || currentSearchText.isEmpty())
    }

    fun onScreenEndAchieved() {
        // The offset moves before the check: with a total of 25, offsets 10 and 20 load, and 30
        // loads nothing, with later calls raising the offset further.
        currentRecipeSkip += 10
        if (currentRecipeSkip < totalRecipes) {
            isLoadingMore = true
            loadRecipeList()
        }
    }

    fun onShopClick() {
        getView()?.openShop()
    }

    fun updateRecipe(recipe: Recipe) {
        // The cast means every entry must be a NonMenuRecipeUiModel, or a ClassCastException is
        // thrown; an unknown id just returns.
        val position = uiModelList.indexOfFirst {
            (it as NonMenuRecipeUiModel).recipeId == recipe.id
        }
        if (position == -1) {
            return
        }

        // A logged-in user is any customer other than Customer.EMPTY; the mapper gets this for
        // each rebuilt card.
        val isUserLogged = customerRepository.readCustomer() != Customer.EMPTY
        val toNonMenuRecipeUiModels = nonMenuRecipeMapper.toNonMenuRecipeUiModel(recipe, isUserLogged, true)
        val updatedRecipe = recipeFavoriteDecorator.decorate(toNonMenuRecipeUiModels, recipe)
        uiModelList[position] = updatedRecipe
        getView()?.updateItemAtPosition(position, updatedRecipe)
    }

    fun onRecipeClick(recipeId: String) {
        // first throws NoSuchElementException if no shown recipe has this id.
        val nonMenuRecipeUiModel: NonMenuRecipeUiModel = uiModelList.first { it is NonMenuRecipeUiModel && it.recipeId == recipeId } as NonMenuRecipeUiModel
        val recipeLabelUiModel = nonMenuRecipeUiModel.recipeCardUiModel.recipeLabelUiModel
        trackingHelper.sendViewRecipeFromArchiveEvent(
            nonMenuRecipeUiModel.recipeId,
            nonMenuRecipeUiModel.recipeCardUiModel.title,
            recipeLabelUiModel.handle
        )

        getView()?.openRecipe(recipeId)
    }

    /**
     * A full reload resets paging and clears the recent, load-more and trending modes. Search text
     * is left as it is.
     */
    override fun reloadSearch() {
        currentRecipeSkip = 0
        totalRecipes = 0
        isLoadingMore = false
        loadingRecentRecipes = false
        isLoadingTrending = false
        loadRecipeList()
    }

    fun formatSuggestionRecipeName(recipe: Recipe): String {
        // "Soup" with headline "with bread" gives "Soup with bread"; a null or empty headline
        // gives just "Soup".
        return recipe.name + (if (recipe.headline.isNullOrEmpty()) "" else " ${recipe.headline}")
    }

    /**
     * Trending is always requested from offset 0, and the filter button is hidden while it shows.
     */
    private fun loadTrendingNowRecipes() {
        isLoadingTrending = true
        loadingRecentRecipes = false
        isLoadingMore = false
        currentRecipeSkip = 0
        getView()?.hideFilterButton()
        loadRecipeList()
    }

    private fun subscribeToTrendingIfNeeded() {
        // Keeps at most one live subscription; processSearch disposes and nulls it, so focusing
        // the field later subscribes again to the same subject.
        if (suggestionsSubscription != null && !suggestionsSubscription!!.isDisposed) return
        if (searchResultsSubject == null) {
            searchResultsSubject = PublishSubject.create()
        }
        // Typing "s", "so" and "sou" less than 500 ms apart yields a single emission of "sou".
        searchResultsSubject!!.debounce(500L, TimeUnit.MILLISECONDS)
            .withDefaultSchedulers()
            .subscribe(
                { inputText: String -> performTrendingOrSuggestion(inputText) },
                { throwable: Throwable? -> Timber.e(throwable) }).also {
                suggestionsSubscription = it
                it?.disposeLater()
            }
    }

    private fun performTrendingOrSuggestion(inputText: String) {
        if (inputText.isEmpty()) {
            // Clearing the text brings trending back instead of asking for suggestions.
            loadTrendingNowRecipes()
        } else {
            loadSearchSuggestion(inputText)
        }
    }

    private fun processSuggestionClick(recipe: Recipe) {
        trackingHelper.sendRecipeSuggestionClickEvent(currentSearchText, recipe.name, recipe.id)
        getView()?.hideSoftKeyboard()
        // Paging is reset but no list is loaded; the view opens the recipe details.
        currentRecipeSkip = 0
        totalRecipes = 0
        getView()?.openSuggestionDetails(recipe.id)
    }

    private fun processSearch() {
        getView()?.hideSoftKeyboard()
        // Stops the text stream so a pending debounced emission can't replace the search results
        // with suggestions.
        if (suggestionsSubscription != null) {
            suggestionsSubscription!!.dispose()
            suggestionsSubscription = null
        }
        reloadSearch()
    }

    internal fun loadRecipeList() {
        val view = getView() ?: return
        // Only one page load runs at a time: a new trending, recent or search request cancels the
        // one in flight, so a late response can't overwrite a newer list.
        if (loadRecipesSubscription != null && !loadRecipesSubscription!!.isDisposed) {
            loadRecipesSubscription!!.dispose()
        }
        val recipeObservable: Single<PagedList<Recipe>>
        // Trending wins over recent, and recent over search; handleLoadedRecipes uses the same
        // order to route the response.
        recipeObservable = if (isLoadingTrending) {
            getTrendingRecipesUseCase[GetTrendingRecipesUseCase.Params(currentRecipeSkip)]
        } else if (loadingRecentRecipes) {
            getRecentRecipesUseCase[GetRecentRecipesUseCase.Params(currentRecipeSkip)]
        } else {
            searchRecipesUseCase[SearchRecipesUseCase.Params(currentSearchText, currentRecipeSkip)]
        }

        // The total is stored before broken recipes are filtered out, so it counts them too; the
        // results header shows this total.
        val recipeList: Single<List<Recipe>> = recipeObservable
            .withDefaultSchedulers()
            .doOnSuccess { list: PagedList<Recipe> -> setTotalRecipes(list.total) }
            .map { cleanRecipes(it.items) }
            .doOnSubscribe {
                setPreLoadingState(view)
            }

        // A failed page load only logs and hides progress, with no error shown, unlike a failed
        // suggestion load.
        loadRecipesSubscription = recipeList.subscribe(::handleLoadedRecipes) { throwable ->
            Timber.e(throwable)
            view.hideProgress()
        }
            .also { it.disposeLater() }
    }

    private fun handleLoadedRecipes(recipes: List<Recipe>) {
        if (isLoadingTrending) {
            onTrendingRecipesLoaded(recipes)
        } else if (loadingRecentRecipes) {
            onRecentRecipesLoaded(recipes)
        } else {
            onRecipeSearchLoaded(recipes)
        }
    }

    private fun setPreLoadingState(view: RecipeSearchContract.View) {
        // A fresh load clears the screen first, while load-more keeps the current list and shows
        // progress in its load-more form.
        if (!isLoadingMore) {
            view.hideAll()
        }
        view.showProgress(isLoadingMore)
    }

    private fun onTrendingRecipesLoaded(recipes: List<Recipe>) {
        val view = getView() ?: return
        view.hideProgress()
        view.hideRecipeList()
        view.showTrendingRecipes(recipes.toMutableList(), currentSearchText)
        // Trending mode ends only after a successful load; on failure the flag stays set until
        // another load mode resets it.
        isLoadingTrending = false
    }

    private fun onRecentRecipesLoaded(recipes: List<Recipe>) {
        val view = getView() ?: return
        view.hideProgress()
        // Recent recipes appear as the fallback for an empty search, so the bar names the search
        // text that found nothing.
        view.showNoSearchResultsBar(stringProvider.getString("allrecipesScreen.search.noSearchResults", currentSearchText))
        // The anonymous function is called at once and is true only when no customer is logged in.
        if (fun(): Boolean {
                return customerRepository.readCustomer() == Customer.EMPTY
            }()) {
            view.showGetBoxesInNoFilterResultsHeader()
        }
        // Here the filter button appears only when filters are set, unlike search results, where
        // it is always shown.
        if (isFiltering()) {
            view.showFiltersBar(filterProvider.filters)
            view.showFilterButton()
        }
        updateList(recipes, view)
    }

    private fun onRecipeSearchLoaded(recipes: List<Recipe>) {
        val view = getView() ?: return
        if (recipes.isEmpty()) {
            // An empty extra page means the end of results: progress is hidden and nothing is
            // tracked.
            if (isLoadingMore) {
                view.hideProgress()
                return
            }
            if (isVoiceControlSearch) {
                trackingHelper.sendVoiceSearchPerformedEvent(currentSearchText, false)
            } else {
                trackingHelper.sendRecipeSearchDoneEvent(currentSearchText, false)
            }
            // The fallback starts a fresh load, which clears the screen and keeps progress showing
            // until recent recipes arrive.
            getMostRecentRecipes()
        } else {
            view.hideProgress()
            if (isFiltering()) {
                view.showFiltersBar(filterProvider.filters)
            }
            view.showFilterButton()
            view.showSearchResultsAndSortHeader(stringProvider.getString("allrecipesScreen.search.results", totalRecipes))
            updateList(recipes, view)
        }
    }

    private fun updateList(recipes: List<Recipe>, view: RecipeSearchContract.View) {
        val isUserLogged = customerRepository.readCustomer() != Customer.EMPTY
        val toNonMenuRecipeUiModels = nonMenuRecipeMapper.toNonMenuRecipeUiModels(recipes, isUserLogged, true)
        val nonMenuRecipeUiModelList = recipeFavoriteDecorator.decorate(toNonMenuRecipeUiModels, recipes).toMutableList()
        if (isLoadingMore) {
            uiModelList.addAll(nonMenuRecipeUiModelList)
            view.appendRecipeList(nonMenuRecipeUiModelList)
        } else {
            // Success is tracked once per fresh, non-empty search with text, never for load-more
            // pages or the recent fallback.
            if (nonMenuRecipeUiModelList.isNotEmpty() && currentSearchText.isNotEmpty() && !loadingRecentRecipes) if (isVoiceControlSearch) {
                trackingHelper.sendVoiceSearchPerformedEvent(currentSearchText, true)
            } else {
                trackingHelper.sendRecipeSearchDoneEvent(currentSearchText, true)
            }
            uiModelList.clear()
            uiModelList.addAll(nonMenuRecipeUiModelList)
            // The second argument tells the view whether this is the recent-recipes fallback list.
            view.showRecipeList(nonMenuRecipeUiModelList, loadingRecentRecipes)
        }
    }

    /**
     * Called from loadRecipeList's doOnSuccess with each page's server total.
     */
    internal fun setTotalRecipes(total: Int) {
        totalRecipes = total
    }

    /**
     * Handles failed suggestion loads: logs at info level, hides progress and shows the handler's
     * message.
     */
    private fun onError(e: Throwable) {
        Timber.tag("RecipeSearchPresenter").i(e)
        val view = getView() ?: return
        view.hideProgress()
        val message = errorHandler.getErrorMessage(e)
        view.showError(message)
    }

    private fun loadSearchSuggestion(searchText: String) {
        val view = getView() ?: return
        // Suggestion loads share the page-load slot, so a suggestion request cancels a page load
        // in flight and the reverse.
        if (loadRecipesSubscription != null && !loadRecipesSubscription!!.isDisposed) {
            loadRecipesSubscription!!.dispose()
        }
        loadRecipesSubscription = recipeRepository.getSuggestions(searchText)
            .withDefaultSchedulers()
            .doOnSubscribe {
                view.hideAll()
                view.showProgress(false)
            }
            .doAfterTerminate { view.hideProgress() }
            .subscribe({ suggestions: List<RecipeSuggestion> -> onSearchSuggestionLoaded(suggestions) },
                { throwable: Throwable -> onError(throwable) })
            .also {
                it.disposeLater()
            }
    }

    private fun onSearchSuggestionLoaded(suggestions: List<RecipeSuggestion>) {
        val view = getView() ?: return
        // An empty suggestion list shows a no-results message rather than an empty list.
        if (!suggestions.isEmpty()) {
            view.showSearchSuggestions(suggestions.toMutableList(), currentSearchText)
        } else {
            view.showNoSuggestionsFound(stringProvider.getString("allrecipesScreen.search.suggestions.noResults"))
        }
        view.hideProgress()
    }

    companion object {
        /**
         * Keeps recipes in order and drops those whose isBroken is true; an empty list gives an
         * empty list.
         */
        fun cleanRecipes(recipeCollection: List<Recipe>): List<Recipe> {
            return recipeCollection.filter { !it.isBroken() }
        }
    }
}
