/*
 * Drives the recipe search screen: on attach it loads trending recipes, typed text goes through a
 * debounced subject to either trending or suggestions, and an explicit or voice search runs a
 * paged query that falls back to recent recipes when the first page is empty. The flags
 * isLoadingTrending and loadingRecentRecipes pick the use case in loadRecipeList and again pick
 * the handler in handleLoadedRecipes, so they must not change between request and result. List
 * loads and suggestion loads share loadRecipesSubscription, so whichever starts last cancels the
 * other. The filter provider must be set before any search or recent-recipes result arrives.
 */
package com.zendemex.cookbookrecipes.recipes.ui

import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterContract
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.recipes.filterNonBrokenRecipes
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator
import com.zendemex.cookbookrecipes.search.ui.RecipeSearchContract
import com.zendemex.cookbookrecipes.search.ui.RecipeSearchReloadContract
import com.zendemex.cookbookrecipes.search.ui.SpeechRecognitionLanguageListReceiver
import com.zendemex.cookbookrecipes.search.ui.mapper.RecipeSearchErrorMapper
import com.zendemex.cookbookrecipes.share.ui.TrackingScreenProvider
import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.cookbookrecipesearch.ui.RecipeSortContract
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.food.recipe.api.domain.repository.RecipeRepository
import com.zendemex.food.recipe.api.domain.usecase.GetRecentRecipesUseCase
import com.zendemex.food.recipe.api.domain.usecase.GetTrendingRecipesUseCase
import com.zendemex.food.recipe.api.domain.usecase.SearchRecipesUseCase
import com.zendemex.food.recipelabel.ui.model.RecipeLabelUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Implementing the reload contract lets other components rerun the current query through
 * reloadSearch, and uiModelList is exposed as the container's list.
 */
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
    private val errorHandler: RecipeSearchErrorMapper
) : BasePresenter<RecipeSearchContract.View>(), RecipeSearchReloadContract.UserActionListener, TrackingScreenProvider,
    UiModelListContainer {

    /**
     * Set through setFilterProvider; isFiltering and the results handlers read it, so it must be
     * assigned before results are handled, or the lateinit access throws.
     */
    private lateinit var filterProvider: RecipeFilterContract.Provider
    private lateinit var sortingProvider: RecipeSortContract.Provider
    /**
     * Holds the one in-flight list or suggestion request; each new request disposes it first so
     * only the latest response reaches the view.
     */
    private var loadRecipesSubscription: Disposable? = null
    private var currentSearchText = ""
    private var isVoiceControlSearch: Boolean = false
    private var isLoadingMore = false
    private var loadingRecentRecipes = false
    /**
     * Offset of the next page, advanced by 10 per page; totalRecipes is taken from each response's
     * total.
     */
    private var currentRecipeSkip = 0
    private var totalRecipes = 0
    private var isLoadingTrending = false
    private var suggestionsSubscription: Disposable? = null
    /**
     * Created lazily in subscribeToTrendingIfNeeded; onSearchType dereferences it with !!, so
     * onPostAttach (or a focus gain) must run first.
     */
    private var searchResultsSubject: PublishSubject<String>? = null

    /**
     * Mirrors the list shown by the view item for item, so an index here is also the view position
     * used by updateRecipe.
     */
    override val uiModelList: MutableList<UiModel> = mutableListOf()
    override fun getScreenName(): String = "Search Results"

    internal fun setTotalRecipes(totalRecipes: Int) {
        this.totalRecipes = totalRecipes
    }

    /**
     * Uses the country's language when speech recognition lists it as supported, otherwise falls
     * back to the country's codeFromLocale.
     */
    private val language: String
        get() {
            val country = configurationRepository.country

            return if (SpeechRecognitionLanguageListReceiver.supportedLanguages.contains(country.language)) {
                country.language
            } else {
                country.codeFromLocale
            }
        }

    private val isFiltering: Boolean
        get() = !RecipeFilterPresenter.isFiltersMapEmpty(filterProvider.getFilters())

    override fun onPostAttach() {
        loadTrendingNowRecipes()
        subscribeToTrendingIfNeeded()
        trackingHelper.sendOpenScreenEvent(getScreenName())
    }

    fun setFilterProvider(provider: RecipeFilterContract.Provider) {
        this.filterProvider = provider
    }

    fun setSortingProvider(provider: RecipeSortContract.Provider) {
        this.sortingProvider = provider
    }

    fun onMenuReady() {
        view?.invalidateMenu(false, true)
    }

    fun onClearClick() {
        view?.invalidateMenu(false, true)
    }

    fun onVoiceSearchClick() {
        view?.promptVoiceInput(language, stringProvider.getString("searchBoxHint"))
    }

    fun onSearchType(query: String) {
        isVoiceControlSearch = false

        // Only spaces are trimmed, so "pasta " after "pasta" emits nothing; the menu flags below
        // use the untrimmed query, so "  " counts as non-empty.
        if (query.trim(' ') != currentSearchText) {
            currentSearchText = query.trim(' ')

            // The subject debounces for 500 ms, then performTrendingOrSuggestion shows trending
            // for empty text or suggestions otherwise.
            searchResultsSubject!!.onNext(currentSearchText)

            view?.invalidateMenu(query.isNotEmpty(), query.isEmpty())
        }
    }

    fun onVoiceSearch(query: String) {
        // Voice input skips trimming and the debounce and searches at once; the flag selects the
        // voice variant of the tracking events.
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
        view?.invalidateMenu(hasFocus && currentSearchText.isNotEmpty(), !hasFocus || currentSearchText.isEmpty())
    }

    /**
     * Example: totalRecipes 25, skip 0 -> 10 loads; 20 loads; 30 stops. The skip grows even when
     * no page is loaded, until a reset sets it back to 0.
     */
    fun onScreenEndAchieved() {
        currentRecipeSkip += 10

        if (currentRecipeSkip < totalRecipes) {
            isLoadingMore = true

            loadRecipeList()
        }
    }

    fun onShopClick() {
        view?.openShop()
    }

    fun updateRecipe(recipe: Recipe) {
        // Looks the recipe up by id; a recipe not in the list leaves both list and view unchanged.
        val itemPos: Int = uiModelList.indexOfFirst {
            (it as NonMenuRecipeUiModel).recipeId == recipe.id
        }
        if (itemPos == -1) return

        // Customer.EMPTY stands for no signed-in customer and changes how the mapper builds the
        // card.
        val isCustomer = customerRepository.readCustomer() != Customer.EMPTY
        val updatedRecipe = nonMenuRecipeMapper.toNonMenuRecipeUiModel(
            recipe,
            isCustomer,
            showShare = true
        )
            .let { recipeFavoriteDecorator.decorate(it, recipe) }

        uiModelList[itemPos] = updatedRecipe
        view?.updateItemAtPosition(itemPos, updatedRecipe)
    }

    fun onRecipeClick(recipeId: String) {
        // first requires an item with this id in uiModelList; the label handle is passed along
        // with the tracking event.
        val item = uiModelList.first { it is NonMenuRecipeUiModel && it.recipeId == recipeId } as NonMenuRecipeUiModel
        val recipeLabelUiModel: RecipeLabelUiModel = item.recipeCardUiModel.recipeLabelUiModel
        trackingHelper.sendViewRecipeFromArchiveEvent(
            item.recipeId,
            item.recipeCardUiModel.title,
            recipeLabelUiModel.handle
        )
        view?.openRecipe(recipeId)
    }

    /**
     * The paging counters and the recent-recipes and trending flags are reset so that the query is
     * loaded from its first page as a plain search.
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
        // Example: name "Pasta", headline "with basil" -> "Pasta with basil"; a null or empty
        // headline yields just "Pasta".
        return recipe.name + if (recipe.headline.isNullOrEmpty()) "" else " ${recipe.headline}"
    }

    private fun loadTrendingNowRecipes() {
        // Setting the trending flag and clearing the others makes loadRecipeList and
        // handleLoadedRecipes take the trending branch from the first page.
        isLoadingTrending = true
        loadingRecentRecipes = false
        isLoadingMore = false
        currentRecipeSkip = 0

        view?.hideFilterButton()
        loadRecipeList()
    }

    private fun subscribeToTrendingIfNeeded() {
        // Subscribes only when there is no live subscription, so repeated focus gains do not stack
        // subscribers; the existing subject is reused.
        if (suggestionsSubscription == null || suggestionsSubscription!!.isDisposed) {
            if (searchResultsSubject == null) {
                searchResultsSubject = PublishSubject.create()
            }

            val disposable = searchResultsSubject!!
                .debounce(500, TimeUnit.MILLISECONDS)
                .withDefaultSchedulers()
                .subscribe(
                    { text -> performTrendingOrSuggestion(text) },
                    { throwable -> Timber.e(throwable) }
                )
            suggestionsSubscription = disposable
            disposable.disposeLater()
        }
    }

    private fun performTrendingOrSuggestion(text: String) {
        // Clearing the search box returns the screen to trending recipes.
        if (text.isEmpty()) {
            loadTrendingNowRecipes()
        } else {
            loadSearchSuggestion(text)
        }
    }

    private fun processSuggestionClick(recipe: Recipe) {
        trackingHelper.sendRecipeSuggestionClickEvent(
            currentSearchText,
            recipe.name,
            recipe.id
        )

        view?.hideSoftKeyboard()
        // Paging is reset before leaving for the suggestion's details.
        currentRecipeSkip = 0
        totalRecipes = 0
        view?.openSuggestionDetails(recipe.id)
    }

    private fun processSearch() {
        view?.hideSoftKeyboard()

        // Stopping the suggestion stream keeps a pending debounced text from replacing search
        // results with suggestions; a later focus gain resubscribes.
        suggestionsSubscription?.dispose()
        suggestionsSubscription = null

        reloadSearch()
    }

    internal fun loadRecipeList() {
        // Without an attached view nothing is requested, and the flags stay as set.
        val view = view ?: return

        loadRecipesSubscription?.takeIf { !it.isDisposed }?.dispose()

        // Trending takes precedence over recent recipes, which take precedence over the text
        // search; handleLoadedRecipes checks in the same order.
        val observable = when {
            isLoadingTrending -> getTrendingRecipesUseCase
                .get(GetTrendingRecipesUseCase.Params(currentRecipeSkip))

            loadingRecentRecipes -> getRecentRecipesUseCase
                .get(GetRecentRecipesUseCase.Params(currentRecipeSkip))

            else -> searchRecipesUseCase
                .get(
                    SearchRecipesUseCase.Params(
                        query = currentSearchText,
                        currentRecipeSkip
                    )
                )
        }

        // The total is stored before the items are filtered, so the results header shows the
        // server total rather than the filtered count.
        loadRecipesSubscription = observable
            .withDefaultSchedulers()
            .doOnSuccess { setTotalRecipes(it.total) }
            .map { it.items.filterNonBrokenRecipes(view.isAddOnExcluded()) }
            .doOnSubscribe { setPreLoadingState(view) }
            .subscribe(::handleLoadedRecipes) { throwable ->
                Timber.e(throwable)
                view.hideProgress()
            }
            .disposeLater()
    }

    private fun handleLoadedRecipes(recipes: List<Recipe>) {
        when {
            isLoadingTrending -> onTrendingRecipesLoaded(recipes)

            loadingRecentRecipes -> onRecentRecipesLoaded(recipes)

            else -> onRecipeSearchLoaded(recipes)
        }
    }

    private fun setPreLoadingState(view: RecipeSearchContract.View) {
        // A next page keeps the current list and shows the paging progress; any other load clears
        // the screen first.
        if (!isLoadingMore) {
            view.hideAll()
        }
        view.showProgress(isLoadingMore)
    }

    /**
     * The trending flag is cleared once results arrive, or when reloadSearch starts a search and
     * replaces the trending load.
     */
    private fun onTrendingRecipesLoaded(recipes: List<Recipe>) {
        val view = view ?: return

        view.hideProgress()
        view.hideRecipeList()
        view.showTrendingRecipes(recipes, currentSearchText)

        isLoadingTrending = false
    }

    private fun onRecentRecipesLoaded(recipes: List<Recipe>) {
        val view = view ?: return

        view.hideProgress()
        view.showNoSearchResultsBar(
            stringProvider.getString(
                "allrecipesScreen.search.noSearchResults",
                currentSearchText
            )
        )

        // Visitors without a customer also get the boxes header above the recent recipes.
        if (customerRepository.readCustomer() == Customer.EMPTY) {
            view.showGetBoxesInNoFilterResultsHeader()
        }

        if (isFiltering) {
            view.showFiltersBar(filterProvider.getFilters())
            view.showFilterButton()
        }

        updateList(recipes, view)
    }

    private fun onRecipeSearchLoaded(recipes: List<Recipe>) {
        val view = view ?: return
        // An empty next page just ends paging. An empty first page records a failed search and
        // loads recent recipes, which arrive in onRecentRecipesLoaded.
        if (recipes.isEmpty()) {
            if (isLoadingMore) {
                view.hideProgress()
                return
            }
            if (isVoiceControlSearch) {
                trackingHelper.sendVoiceSearchPerformedEvent(currentSearchText, false)
            } else {
                trackingHelper.sendRecipeSearchDoneEvent(currentSearchText, false)
            }

            getMostRecentRecipes()
        } else {
            view.hideProgress()

            if (isFiltering) {
                view.showFiltersBar(filterProvider.getFilters())
            }
            view.showFilterButton()

            // totalRecipes was already set by doOnSuccess for this response.
            view.showSearchResultsAndSortHeader(
                stringProvider.getString(
                    "allrecipesScreen.search.results",
                    totalRecipes
                )
            )

            updateList(recipes, view)
        }
    }

    private fun updateList(recipeList: List<Recipe>, view: RecipeSearchContract.View) {
        val isCustomer = customerRepository.readCustomer() != Customer.EMPTY
        val updatedRecipes = nonMenuRecipeMapper.toNonMenuRecipeUiModels(
            recipeList,
            isCustomer,
            showShare = true
        )
            .let { recipeFavoriteDecorator.decorate(it, recipeList).toMutableList() }

        // isLoadingMore stays true until reloadSearch or loadTrendingNowRecipes clears it, so
        // every page after the first is appended.
        if (isLoadingMore) {
            uiModelList.addAll(updatedRecipes)
            view.appendRecipeList(updatedRecipes)
        } else {
            // A successful search is tracked only for a first page of a real text search that
            // returned recipes.
            if (updatedRecipes.isNotEmpty() && currentSearchText.isNotEmpty() && !loadingRecentRecipes) {
                if (isVoiceControlSearch) {
                    trackingHelper.sendVoiceSearchPerformedEvent(currentSearchText, true)
                } else {
                    trackingHelper.sendRecipeSearchDoneEvent(currentSearchText, true)
                }
            }
            uiModelList.clear()
            uiModelList.addAll(updatedRecipes)
            view.showRecipeList(updatedRecipes, loadingRecentRecipes)
        }
    }

    /**
     * Used by the suggestion path; errorHandler turns the throwable into the message shown.
     */
    private fun onError(throwable: Throwable) {
        Timber.tag("RecipeSearchPresenter").i(throwable)

        view?.run {
            hideProgress()
            showError(errorHandler(throwable))
        }
    }

    internal fun getMostRecentRecipes() {
        // Called only from onRecipeSearchLoaded, where the trending flag is already false, so the
        // recent-recipes branch is taken.
        loadingRecentRecipes = true
        currentRecipeSkip = 0
        totalRecipes = 0
        loadRecipeList()
    }

    private fun loadSearchSuggestion(text: String) {
        val view = view ?: return
        // Sharing loadRecipesSubscription means a suggestion request cancels an in-flight list
        // load, and vice versa.
        loadRecipesSubscription?.takeIf { !it.isDisposed }?.dispose()
        val disposable = recipeRepository.getSuggestions(text)
            .withDefaultSchedulers()
            .doOnSubscribe {
                view.hideAll()
                view.showProgress(false)
            }
            .doAfterTerminate { view.hideProgress() }
            .subscribe(
                { onSearchSuggestionLoaded(it) },
                { onError(it) }
            )
        loadRecipesSubscription = disposable
        disposable.disposeLater()
    }

    private fun onSearchSuggestionLoaded(suggestionItems: List<RecipeSuggestion>) {
        val view = view ?: return
        if (suggestionItems.isNotEmpty()) {
            view.showSearchSuggestions(suggestionItems, currentSearchText)
        } else view.showNoSuggestionsFound(stringProvider.getString("allrecipesScreen.search.suggestions.noResults"))

        view.hideProgress()
    }
}
