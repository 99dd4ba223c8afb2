/*
 * Drives a recipe search screen. It shows trending recipes when the screen opens and turns
 * debounced typing into suggestions. It runs typed or voice searches with paged results, and falls
 * back to recent recipes when a search finds nothing. Three flags (isLoadingTrending,
 * loadingRecentRecipes, isLoadingMore) decide which use case loadRecipeList calls and how
 * handleLoadedRecipes and updateList show the result, so every entry point sets them before
 * loading. Typed text flows through searchResultsSubject into performTrendingOrSuggestion. Recipe
 * loads and suggestion loads share loadRecipesSubscription, so starting either one cancels
 * whichever is still running.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.receiver.SpeechRecognitionLanguageListReceiver
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterContract
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortContract
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.UiModelListContainer
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.TrackingScreenProvider
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.recipe.GetRecentRecipesUseCase
import com.zendemex.domain.recipe.GetTrendingRecipesUseCase
import com.zendemex.domain.recipe.SearchRecipesUseCase
import com.zendemex.domain.recipe.repository.RecipeRepository
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeSuggestion
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RecipeSearchPresenter(
    private val customerRepository: CustomerRepository,
    private val recipeRepository: RecipeRepository,
    private val trackingHelper: RecipeArchiveTrackingHelper,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val configurationRepository: ConfigurationRepository,
    private val getTrendingRecipesUseCase: GetTrendingRecipesUseCase,
    private val getRecentRecipesUseCase: GetRecentRecipesUseCase,
    private val searchRecipesUseCase: SearchRecipesUseCase,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<RecipeSearchContract.View>(),
    RecipeSearchReloadContract.UserActionListener,
    TrackingScreenProvider,
    OnRecipeClickListener,
    UiModelListContainer {

    /**
     * Kept in the same order as the view's recipe list, because updateList replaces or appends to
     * both together. Positions coming from the view therefore index straight into it.
     */
    private val uiModelList: MutableList<UiModel> = mutableListOf()
    private var loadRecipesSubscription: Disposable? = null
    private var suggestionsSubscription: Disposable? = null
    private var currentSearchText: String = ""
    /**
     * Offset passed to each use case. It moves in steps of 10 and goes back to 0 whenever a new
     * first page is requested.
     */
    private var currentRecipeSkip = 0
    private var totalRecipes = 0
    private var isLoadingMore: Boolean = false
    private var isVoiceControlSearch: Boolean = false
    /**
     * Mode flags: trending wins over recent, and recent wins over plain search, both in
     * loadRecipeList and in handleLoadedRecipes. handleLoadedRecipes reads them when the result
     * arrives, not when the request started.
     */
    private var isLoadingTrending: Boolean = false
    private var searchResultsSubject: PublishSubject<String>? = null
    /**
     * Lateinit: setFilterProvider has to run before any search or recent result is shown, since
     * isFiltering reads it at that point.
     */
    private lateinit var filterProvider: RecipeFilterContract.Provider
    private lateinit var sortingProvider: RecipeSortContract.Provider
    private var loadingRecentRecipes: Boolean = false
    override val screenName = "Search Results"

    /**
     * Uses the country's language when the speech receiver lists it as supported. Otherwise it
     * falls back to the country code.
     */
    private fun getLanguage(): String {
        return configurationRepository.country.let {
            if (SpeechRecognitionLanguageListReceiver.supportedLanguages.contains(it.language)) it.language else it.code
        }
    }

    override fun getUiModelList(): MutableList<UiModel> = uiModelList

    /**
     * Starts the trending load before linking the typing subject, so the first screen shows
     * trending recipes before any text is typed.
     */
    override fun onPostAttach() {
        loadTrendingNowRecipes()
        subscribeToTrendingIfNeeded()
        trackingHelper.sendOpenScreenEvent(screenName)
    }

    fun onScreenEndAchieved() {
        // The skip moves by 10 per page before the check. The next page loads only when the last
        // one was full, so with totalRecipes of 10 the skip becomes 10 and the second page loads.
        // The skip stays advanced even when no load follows.
        currentRecipeSkip += 10
        if (currentRecipeSkip <= totalRecipes) {
            isLoadingMore = true
            loadRecipeList()
        }
    }
    fun onClearClick() {
        view?.invalidateMenu(expandHomeMenuItem = false, isSearchHintVisible = true)
    }

    fun onVoiceSearchClick() {
        view?.promptVoiceInput(getLanguage(), stringProvider.getString("searchBoxHint"))
    }

    /**
     * Only spaces are trimmed. Text that equals the current search after trimming emits nothing,
     * so adding a trailing space does not restart the debounce. The menu flags use the untrimmed
     * query.
     */
    fun onSearchType(query: String) {
        isVoiceControlSearch = false
        if (query.trim(' ') != currentSearchText) {
            currentSearchText = query.trim(' ')
            // searchResultsSubject is created in subscribeToTrendingIfNeeded, which onPostAttach
            // runs when the screen attaches.
            searchResultsSubject!!.onNext(currentSearchText)
            view?.invalidateMenu(query.isNotEmpty(), query.isEmpty())
        }
    }

    /**
     * Voice text is taken as given. It skips the subject and its debounce and goes straight to a
     * full search.
     */
    fun onVoiceSearch(query: String) {
        currentSearchText = query
        isVoiceControlSearch = true
        onSearchAction()
    }

    fun onSuggestionClick(recipe: Recipe) {
        processSuggestionClick(recipe)
    }

    fun onSearchAction() {
        view?.clearSearchFocus()
        processSearch()
    }

    fun onFocusChangeSearchEditText(hasFocus: Boolean) {
        if (hasFocus) {
            subscribeToTrendingIfNeeded()
        }
        // The home item expands only while the field is focused and holds text. The hint shows
        // whenever the field is unfocused or the text is empty.
        view?.invalidateMenu(hasFocus && currentSearchText.isNotEmpty(), !hasFocus || currentSearchText.isEmpty())
    }

    fun onShopClick() {
        view?.openShop()
    }

    /**
     * Rebuilds a single row in place, using the current login state and favorite decoration. A
     * recipe not in the current list is ignored.
     */
    fun updateRecipe(recipe: Recipe) {
        val index = uiModelList.indexOfFirst { (it as NonMenuRecipeUiModel).recipeId == recipe.id }
        if (index == -1) {
            return
        }
        val isLoggedIn = customerRepository.readCustomer() != Customer.EMPTY
        val recipeUiModel = nonMenuRecipeMapper.toNonMenuRecipeUiModel(recipe, isLoggedIn, true)
        recipeFavoriteDecorator.decorate(recipeUiModel, recipe)
        uiModelList[index] = recipeUiModel
        view?.updateItemAtPosition(index, recipeUiModel)
    }

    /**
     * The position indexes uiModelList, which matches the view's rows. The label handle is sent
     * only when the label is a RecipeLabelUiModel, and is null otherwise.
     */
    override fun onRecipeClick(position: Int) {
        val recipe = uiModelList[position] as NonMenuRecipeUiModel
        trackingHelper.sendViewRecipeFromArchiveEvent(recipeId = recipe.recipeId, handle = (recipe.recipeLabelUiModel as? RecipeLabelUiModel)?.handle)
        view?.openRecipe(recipe.recipeId)
    }

    /**
     * Clearing every mode flag makes loadRecipeList take the search branch with currentSearchText,
     * starting again from the first page.
     */
    override fun reloadSearch() {
        currentRecipeSkip = 0
        totalRecipes = 0
        isLoadingMore = false
        loadingRecentRecipes = false
        isLoadingTrending = false
        loadRecipeList()
    }

    fun setFilterProvider(provider: RecipeFilterContract.Provider) {
        this.filterProvider = provider
    }

    fun setSortingProvider(provider: RecipeSortContract.Provider) {
        this.sortingProvider = provider
    }

    fun onMenuReady() {
        view?.invalidateMenu(expandHomeMenuItem = false, isSearchHintVisible = true)
    }

    /**
     * Resets paging and leaves recent mode, so the trending branch loads a first page that
     * replaces the whole screen.
     */
    private fun loadTrendingNowRecipes() {
        isLoadingTrending = true
        loadingRecentRecipes = false
        isLoadingMore = false
        currentRecipeSkip = 0
        view?.hideFilterButton()
        loadRecipeList()
    }

    /**
     * Re-subscribes only after processSearch has disposed the earlier subscription, so focusing
     * the field again brings suggestions back. The subject itself is kept across these
     * re-subscriptions.
     */
    private fun subscribeToTrendingIfNeeded() {
        if (suggestionsSubscription == null || suggestionsSubscription!!.isDisposed) {
            // Initialize the subject on demand
            if (searchResultsSubject == null) {
                searchResultsSubject = PublishSubject.create()
            }

            // With the 500 ms debounce, only text left unchanged for half a second is acted on. An
            // empty query returns to trending, and any other query asks for suggestions.
            suggestionsSubscription = searchResultsSubject!!
                .debounce(500, TimeUnit.MILLISECONDS)
                .withDefaultSchedulers()
                .subscribe({
                    performTrendingOrSuggestion(it)
                }, 
                {error ->
                    Timber.e(error)
                })
            suggestionsSubscription?.disposeLater()
        }
    }

    private fun performTrendingOrSuggestion(query: String) {
        if (query.isEmpty()) loadTrendingNowRecipes() else loadSearchSuggestion(query)
    }

    /**
     * Resets the paging counters but loads nothing here. The view opens the suggested recipe's
     * details.
     */
    private fun processSuggestionClick(suggestedRecipe: Recipe) {
        trackingHelper.sendRecipeSuggestionClickEvent(currentSearchText, suggestedRecipe.name)
        view?.hideSoftKeyboard()
        currentRecipeSkip = 0
        totalRecipes = 0
        view?.openSuggestionDetails(suggestedRecipe.id)
    }

    /**
     * Disposing the suggestion stream first stops a still-pending debounced query from replacing
     * the search results with trending recipes or suggestions.
     */
    private fun processSearch() {
        view?.hideSoftKeyboard()

        suggestionsSubscription?.let {
            it.dispose()
            suggestionsSubscription = null
        }

        reloadSearch()
    }

    /**
     * Disposing the previous load means only the latest request reaches its handler. This holds
     * whether the earlier request was a recipe load or a suggestion load.
     */
    internal fun loadRecipeList() {
        view?.let { view ->
            loadRecipesSubscription?.takeIf { !it.isDisposed }?.dispose()
            val single = when {
                isLoadingTrending -> getTrendingRecipesUseCase.build(GetTrendingRecipesUseCase.Params(currentRecipeSkip))
                loadingRecentRecipes -> getRecentRecipesUseCase.build(GetRecentRecipesUseCase.Params(currentRecipeSkip))
                else -> searchRecipesUseCase.build(SearchRecipesUseCase.Params(currentSearchText, currentRecipeSkip))
            }
                .withDefaultSchedulers()
                .doOnSuccess {
                    // totalRecipes becomes the number of recipes returned up to the end of this
                    // page, counted before broken recipes are removed. The result gives no overall
                    // total, so paging in onScreenEndAchieved goes on while pages come back full.
                    setTotalRecipes(currentRecipeSkip + it.size)
                }
                .map {
                    cleanRecipes(it)
                }
                .doOnSubscribe {
                    setPreLoadingState(view)
                }
            // Failures only log and hide the progress. Unlike suggestion loads, they show no error
            // message.
            single.subscribe(::handleLoadedRecipes) {
                Timber.e(it)
                view.hideProgress()
            }.also {
                loadRecipesSubscription = it
                loadRecipesSubscription?.disposeLater()
            }
        }
    }

    private fun handleLoadedRecipes(list: List<Recipe>) {
        if (isLoadingTrending) {
            onTrendingRecipesLoaded(list)
        } else if (loadingRecentRecipes) {
            onRecentRecipesLoaded(list)
        } else {
            onRecipeSearchLoaded(list)
        }
    }

    /**
     * A first page clears everything before loading. A later page keeps the list and passes true,
     * so the view can show its paging progress instead.
     */
    private fun setPreLoadingState(view: RecipeSearchContract.View) {
        if (!isLoadingMore) {
            view.hideAll()
        }
        view.showProgress(isLoadingMore)
    }

    private fun onTrendingRecipesLoaded(list: List<Recipe>) {
        view?.let { view ->
            view.hideProgress()
            view.hideRecipeList()
            view.showTrendingRecipes(list, currentSearchText)
            // Cleared once trending results arrive with a view attached, or by reloadSearch.
            isLoadingTrending = false
        }
    }

    /**
     * Reached from an empty first search page through getMostRecentRecipes, so the bar reports no
     * results for currentSearchText above the recent list. A customer equal to Customer.EMPTY also
     * gets the get-boxes header.
     */
    private fun onRecentRecipesLoaded(list: List<Recipe>) {
        view?.let { view ->
            view.hideProgress()
            view.showNoSearchResultsBar(stringProvider.getString("allrecipesScreen.search.noSearchResults", currentSearchText))
            if (customerRepository.readCustomer() == Customer.EMPTY) {
                view.showGetBoxesInNoFilterResultsHeader()
            }
            if (isFiltering()) {
                view.showFiltersBar(filterProvider.getFilters())
                view.showFilterButton()
            }

            updateList(list, view)
        }
    }

    /**
     * An empty page while paging just stops the spinner. An empty first page records an
     * unsuccessful search and switches to recent recipes. A non-empty page shows the filters, the
     * count header and the list.
     */
    private fun onRecipeSearchLoaded(list: List<Recipe>) {
        view?.let { view ->
            if (list.isEmpty()) {
                if (isLoadingMore) {
                    view.hideProgress()
                    return@let
                }
                if (isVoiceControlSearch) {
                    trackingHelper.sendVoiceSearchPerformedEvent(this.currentSearchText, false)
                } else {
                    trackingHelper.sendRecipeSearchDoneEvent(this.currentSearchText, false)
                }
                // loadingRecentRecipes stays set until reloadSearch or loadTrendingNowRecipes
                // clears it, so later end-of-list pages also come from recent recipes.
                getMostRecentRecipes()
            } else {
                view.hideProgress()
                if (isFiltering()) {
                    view.showFiltersBar(filterProvider.getFilters())
                }
                view.showFilterButton()
                // The count shown is totalRecipes, the raw number of recipes returned up to this
                // page, before broken recipes are removed.
                view.showSearchResultsAndSortHeader(stringProvider.getString("allrecipesScreen.search.results", totalRecipes))
                updateList(list, view)
            }
        }
    }

    /**
     * Pages after the first are appended to both lists. A first page replaces them and, for a
     * non-empty text search that is not the recent fallback, records a successful search.
     */
    private fun updateList(list: List<Recipe>, view: RecipeSearchContract.View) {
        val customer = customerRepository.readCustomer()
        val isLoggedIn = customer != Customer.EMPTY
        val recipeUiModelList = nonMenuRecipeMapper.toNonMenuRecipeUiModels(list, isLoggedIn, true).toMutableList()
        recipeFavoriteDecorator.decorate(recipeUiModelList, list)

        if (isLoadingMore) {
            uiModelList.addAll(recipeUiModelList)
            view.appendRecipeList(recipeUiModelList)
        } else {
            if (recipeUiModelList.isNotEmpty() && currentSearchText.isNotEmpty() && !loadingRecentRecipes) {
                if (isVoiceControlSearch) {
                    trackingHelper.sendVoiceSearchPerformedEvent(this.currentSearchText, true)
                } else {
                    trackingHelper.sendRecipeSearchDoneEvent(this.currentSearchText, true)
                }
            }
            uiModelList.clear()
            uiModelList.addAll(recipeUiModelList)
            view.showRecipeList(recipeUiModelList, loadingRecentRecipes)
        }
    }

    private fun onError(t: Throwable) {
        Timber.tag("RecipeSearchPresenter").i(t)
        view?.let { view ->
            view.hideProgress()
            view.showError(errorHandleUtils.getErrorMessage(t))
        }
    }

    /**
     * Leaves isLoadingMore as it is. onRecipeSearchLoaded calls this only for an empty first page,
     * when isLoadingMore is already false.
     */
    internal fun getMostRecentRecipes() {
        loadingRecentRecipes = true
        currentRecipeSkip = 0
        totalRecipes = 0
        loadRecipeList()
    }

    /**
     * Shares loadRecipesSubscription with loadRecipeList, so a new suggestion query cancels an
     * unfinished recipe load and the other way round. Errors go to onError, which hides the
     * progress and shows a message.
     */
    private fun loadSearchSuggestion(query: String) {
        view?.let { view ->
            loadRecipesSubscription?.takeIf { !it.isDisposed }?.dispose()
            recipeRepository.getSuggestions(query)
                .withDefaultSchedulers()
                .doOnSubscribe {
                    view.hideAll()
                    view.showProgress(false)
                }
                .doAfterTerminate {
                    view.hideProgress()
                }
                .subscribe(
                    {
                        onSearchSuggestionLoaded(it)
                    },
                    {
                        onError(it)
                    }
                ).also {
                    loadRecipesSubscription = it
                    loadRecipesSubscription?.disposeLater()
                }
        }
    }

    private fun onSearchSuggestionLoaded(list: List<RecipeSuggestion>) {
        view?.let { view ->
            if (list.isNotEmpty()) {
                view.showSearchSuggestions(list, currentSearchText)
            } else {
                view.showNoSuggestionsFound(stringProvider.getString("allrecipesScreen.search.suggestions.noResults"))
            }
            view.hideProgress()
        }
    }

    /**
     * True when the provider's filter map is not empty. setFilterProvider must have run before
     * this is called.
     */
    private fun isFiltering(): Boolean = !RecipeFilterPresenter.isFiltersMapEmpty(filterProvider.getFilters())

    internal fun setTotalRecipes(count: Int) {
        totalRecipes = count
    }

    companion object {
        /**
         * Keeps the recipes that are not broken, in their original order, and an empty input gives
         * an empty list. It runs after the total is recorded, so the count shown in the header can
         * exceed the number of rows.
         */
        fun cleanRecipes(recipeCollection: List<Recipe>): List<Recipe> {
            val recipeList = mutableListOf<Recipe>()
            recipeCollection.forEach { recipe ->
                if (recipe.isBroken.not()) {
                    recipeList.add(recipe)
                }
            }
            return recipeList
        }
    }
}
