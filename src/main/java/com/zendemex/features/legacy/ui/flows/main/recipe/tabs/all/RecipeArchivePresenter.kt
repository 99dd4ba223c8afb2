/*
 * Drives a paged recipe list screen: recipes are loaded ten at a time from either a search source
 * or a recent-recipes source, turned into UI models and kept in uiModelList, which mirrors the
 * list the attached view shows. onPostAttach starts the first load and subscribes to connectivity,
 * a popup flag and sign-in status; onScreenEndAchieved fetches later pages, while reloadSearch,
 * onReopen and onSignedIn start again from the first page. The skip offset, the total count and
 * the isLoadingMore and isLoadingRecentRecipes flags are shared by every load path, and together
 * they decide which source is queried, whether results replace or extend the list, and which
 * header is shown. setFilterProvider must be called before attach, because isFiltering and
 * setPreLoadingState read the lateinit filterProvider.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all

import com.zendemex.auth.api.domain.repository.AuthenticationStatusSubscriber
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterContract
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter
import com.zendemex.cookbookrecipes.recipes.filterNonBrokenRecipes
import com.zendemex.cookbookrecipes.recipes.domain.SearchRecipesTrackingHelper
import com.zendemex.cookbookrecipes.recipes.domain.usecase.ShowThermomixPopupUseCase
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeFavoriteDecorator
import com.zendemex.cookbookrecipes.search.ui.RecipeSearchReloadContract
import com.zendemex.cookbookrecipes.share.ui.TrackingScreenProvider
import com.zendemex.cookbookrecipes.share.ui.model.UiModelListContainer
import com.zendemex.cookbookrecipes.sort.ui.mapper.NonMenuRecipeMapper
import com.zendemex.cookbookrecipesearch.ui.RecipeSortContract
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.usecase.GetRecentRecipesUseCase
import com.zendemex.food.recipe.api.domain.usecase.SearchRecipesUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.system.services.NetworkHelper
import timber.log.Timber

class RecipeArchivePresenter(
    private val customerRepository: CustomerRepository,
    private val trackingHelper: RecipeArchiveTrackingHelper,
    private val searchTrackingHelper: SearchRecipesTrackingHelper,
    private val stringProvider: StringProvider,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val getRecentRecipesUseCase: GetRecentRecipesUseCase,
    private val searchRecipesUseCase: SearchRecipesUseCase,
    private val networkHelper: NetworkHelper,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val showThermomixPopupUseCase: ShowThermomixPopupUseCase,
    private val errorHandler: ErrorHandler,
    private val authenticationStatusSubscriber: AuthenticationStatusSubscriber
) : BasePresenter<RecipeArchiveContract.View>(),
    RecipeSearchReloadContract.UserActionListener,
    TrackingScreenProvider,
    UiModelListContainer {

    companion object {
        private const val ALL_RECIPE_SCREEN_NAME = "All Recipes"
        private const val RECIPE_PAGE_SIZE = 10
    }

    /**
     * Cleared and refilled on a first-page load and extended on a further page, so its indexes
     * follow the rows passed to showRecipeList and appendRecipeList; updateRecipe relies on this
     * when it calls updateItemAtPosition.
     */
    override val uiModelList: MutableList<UiModel> = mutableListOf()
    override fun getScreenName(): String = ALL_RECIPE_SCREEN_NAME

    /**
     * Offset of the next page to request; it grows by RECIPE_PAGE_SIZE and is reset to 0 whenever
     * loading restarts.
     */
    private var currentRecipeSkip = 0
    /**
     * Total taken from the latest response; onScreenEndAchieved requests no further page once the
     * offset reaches it.
     */
    private var totalRecipes = 0
    /**
     * True while a further page is loading; it keeps the current list visible in
     * setPreLoadingState and makes updateList append instead of replace.
     */
    private var isLoadingMore = false
    /**
     * Selects the recent-recipes source; getMostRecentRecipes sets it and only reloadSearch clears
     * it.
     */
    private var isLoadingRecentRecipes = false
    private lateinit var filterProvider: RecipeFilterContract.Provider
    private var sortingProvider: RecipeSortContract.Provider? = null

    fun setTotalRecipes(totalRecipes: Int) {
        this.totalRecipes = totalRecipes
    }

    /**
     * Throws if setFilterProvider has not been called yet, since filterProvider is lateinit.
     */
    fun isFiltering() = !RecipeFilterPresenter.isFiltersMapEmpty(filterProvider.getFilters())

    override fun onPostAttach() {
        Timber.tag(RecipeArchivePresenter::class.java.simpleName).i("onViewCreated")
        // Reset so the first load after attaching replaces the list instead of appending to it.
        isLoadingMore = false
        val view = view ?: return
        loadRecipeList()
        if (isFiltering()) {
            Timber.i("onViewCreated isFiltering %s", filterProvider.getFilters())
            view.showFiltersBar(filterProvider.getFilters())
        }

        // Lets a load that failed while offline run again once the connection comes back.
        networkHelper.getInternetConnectedObservable()
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ onConnectivityChanged(it) }) { Timber.d(it) }

        showThermomixPopupUseCase.get(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { if (it) view.showThermomixPopup() },
                { Timber.e(it) }
            )

        // Only true emissions trigger a reload; false emissions are ignored.
        authenticationStatusSubscriber.observeSignInStatus()
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ if (it) onSignedIn() })
    }

    /**
     * Every call adds a new subscription through disposeLater, and the mode flag read here picks
     * both the source and the result handler.
     */
    private fun loadRecipeList() {
        val contractView = view ?: return

        val observable = when (isLoadingRecentRecipes) {
            true -> getRecentRecipesUseCase.get(GetRecentRecipesUseCase.Params(currentRecipeSkip))
            else -> searchRecipesUseCase.get(SearchRecipesUseCase.Params(null, currentRecipeSkip))
        }.doOnSuccess {
            // Runs before map, so totalRecipes counts the items from the response as returned,
            // including any that filterNonBrokenRecipes then drops.
            setTotalRecipes(it.total)
        }.map {
            it.items.filterNonBrokenRecipes(contractView.isAddOnExcluded())
        }

        val listOfRecipes =
            observable.withDefaultSchedulers().doOnSubscribe { setPreLoadingState(contractView) }

        if (isLoadingRecentRecipes) {
            disposeLater(listOfRecipes.subscribe(
                {
                    onRecentRecipesLoaded(it)
                },
                {
                    onRecipeLoadError(it)
                }
            ))
        } else {
            disposeLater(listOfRecipes.subscribe(
                {
                    onRecipeListLoaded(it)
                },
                {
                    onRecipeLoadError(it)
                }
            ))
        }
    }

    /**
     * For a first page every content section is hidden; for a further page the list stays and the
     * progress indicator is anchored to the bottom.
     */
    private fun setPreLoadingState(view: RecipeArchiveContract.View) {
        if (!isLoadingMore) {
            view.hideRecipeList()
            view.hideNoMenuPlaceholder()
            view.hideNoFilterResultsHeader()
            view.hideSearchResultsAndSortHeader()
        }
        // The padding depends only on whether the filters map has any entry.
        view.showProgress(anchorToBottom = isLoadingMore, addFiltersPadding = filterProvider.getFilters().isNotEmpty())
    }

    fun setFilterProvider(provider: RecipeFilterContract.Provider) {
        this.filterProvider = provider
    }

    fun setSortingProvider(provider: RecipeSortContract.Provider) {
        this.sortingProvider = provider
    }

    /**
     * The offset advances even when no request follows. With totalRecipes 25, skips 10 and 20 load
     * pages, while 30 fails the check, so nothing is loaded.
     */
    fun onScreenEndAchieved() {
        currentRecipeSkip += RECIPE_PAGE_SIZE
        if (currentRecipeSkip < totalRecipes) {
            isLoadingMore = true
            loadRecipeList()
        }
    }

    private fun onConnectivityChanged(isConnected: Boolean) {
        val view = view ?: return
        // Reloads only when the list is not yet loaded and the view is added, so a connection
        // change does not wipe a list already on screen.
        if (isConnected && !view.isRecipeListLoaded() && view.isViewAdded()) {
            loadRecipeList()
        }
    }

    /**
     * Recent recipes are shown under the no-results header; customers equal to Customer.EMPTY also
     * get the get-boxes prompt.
     */
    private fun onRecentRecipesLoaded(recipes: List<Recipe>) {
        val contractView = view ?: return

        contractView.hideProgress()
        contractView.showNoFilterResultsHeader(generateNoFilterResultsMessage())
        if (customerRepository.readCustomer() == Customer.EMPTY) {
            contractView.showGetBoxesInNoFilterResultsHeader()
        }
        contractView.hideSearchResultsAndSortHeader()

        updateList(recipes, contractView)
    }

    private fun onRecipeListLoaded(recipes: List<Recipe>) {
        val contractView = view ?: return
        // An empty further page ends paging; the list loaded so far stays.
        if (recipes.isEmpty() && isLoadingMore) {
            isLoadingMore = false
            contractView.hideProgress()
            return
        }
        // On a first page that comes back empty, an active filter switches to recent recipes;
        // without filters the no-menu placeholder is shown instead.
        if (recipes.isEmpty()) {
            // No recipes match the filters: fall back to the most recent recipes
            if (isFiltering()) {
                getMostRecentRecipes()
                return
            }
            contractView.hideProgress()
            contractView.hideRecipeList()
            contractView.showNoMenuPlaceholder()
        } else {
            contractView.hideProgress()
            if (isFiltering()) {
                contractView.hideNoFilterResultsHeader()
                // The header count is the response total, not the number of items in this page.
                contractView.showSearchResultsAndSortHeader(stringProvider.getString("allrecipesScreen.search.results", totalRecipes))
            } else {
                contractView.hideNoFilterResultsHeader()
                contractView.hideSearchResultsAndSortHeader()
            }
        }

        updateList(recipes, contractView)
    }

    /**
     * The favourite action is shown only when the stored customer is not Customer.EMPTY, and
     * sharing is always shown. The mapped models are then passed through the favourite decorator
     * together with the source recipes.
     */
    private fun updateList(recipes: List<Recipe>, contractView: RecipeArchiveContract.View) {
        val isCustomerSubscribed =
            customerRepository.readCustomer() != Customer.EMPTY
        val nonRecipes = nonMenuRecipeMapper.toNonMenuRecipeUiModels(
            recipes = recipes,
            showFavorite = isCustomerSubscribed,
            showShare = true
        )
        val list = recipeFavoriteDecorator.decorate(
            models = nonRecipes,
            recipes = recipes
        ).toMutableList()

        if (isLoadingMore) {
            uiModelList.addAll(list)
            contractView.appendRecipeList(list)
            // Cleared here so that the next load starts in the state for a first page unless
            // onScreenEndAchieved sets it again.
            isLoadingMore = false
        } else {
            uiModelList.clear()
            uiModelList.addAll(list)
            contractView.hideNoMenuPlaceholder()
            contractView.showRecipeList(list)
        }
    }

    /**
     * Resets the offset and total so the recent-recipes source is paged from its start. Later
     * pages keep using this source until reloadSearch runs.
     */
    private fun getMostRecentRecipes() {
        isLoadingRecentRecipes = true
        currentRecipeSkip = 0
        totalRecipes = 0
        loadRecipeList()
    }

    private fun generateNoFilterResultsMessage(): String {
        return stringProvider.getString("recipeArchive.filter.noResults")
    }

    private fun onRecipeLoadError(throwable: Throwable) {
        Timber.e(throwable)
        // Without a connection a fixed message is shown; otherwise the error handler turns the
        // throwable into text.
        val message = if (!networkHelper.hasNetworkConnection()) {
            stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        } else {
            errorHandler.getErrorMessage(throwable)
        }
        view?.hideProgress()
        view?.showError(message)
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent(ALL_RECIPE_SCREEN_NAME)
    }

    /**
     * The id must belong to a NonMenuRecipeUiModel already in uiModelList; first throws
     * NoSuchElementException otherwise.
     */
    fun onRecipeClick(recipeId: String) {
        val nonMenuRecipeUiModel = uiModelList.first {
            it is NonMenuRecipeUiModel && it.recipeId == recipeId
        } as NonMenuRecipeUiModel

        searchTrackingHelper.sendViewRecipeFromArchiveEvent(
            recipeId = nonMenuRecipeUiModel.recipeId,
            recipeName = nonMenuRecipeUiModel.recipeCardUiModel.title,
            labelHandle = nonMenuRecipeUiModel.recipeCardUiModel.recipeLabelUiModel.handle
        )

        view?.openRecipe(recipeId)
    }

    /**
     * Replaces a single row in place and leaves the rest of the list untouched; a recipe that is
     * not in the list is ignored.
     */
    fun updateRecipe(recipe: Recipe) {
        val index =
            uiModelList.indexOfFirst { (it as NonMenuRecipeUiModel).recipeId == recipe.id }
        if (index == -1) {
            return
        }

        val isCustomerSubscribed =
            customerRepository.readCustomer() != Customer.EMPTY
        val recipeUiModel =
            nonMenuRecipeMapper.toNonMenuRecipeUiModel(
                recipe = recipe,
                showFavorite = isCustomerSubscribed,
                showShare = true
            )

        val decoratedRecipeUiModel = recipeFavoriteDecorator.decorate(
            model = recipeUiModel,
            recipe = recipe
        )

        uiModelList[index] = decoratedRecipeUiModel
        view?.updateItemAtPosition(index, decoratedRecipeUiModel)
    }

    fun onSearchBoxClick() {
        trackingHelper.sendSearchFieldTapEvent()
        view?.openSearch()
    }

    fun onGetBoxesClick() {
        view?.openShop()
    }

    /**
     * The filters bar is refreshed to match the current filters before a full reload from the
     * search source.
     */
    fun onReopen() {
        val contractView = view ?: return
        contractView.hideNoFilterResultsHeader()
        if (isFiltering()) {
            contractView.showFiltersBar(filterProvider.getFilters())
        } else {
            contractView.hideFiltersBar()
        }
        reloadSearch()
    }

    private fun onSignedIn() {
        val view = view ?: return
        // The list is hidden before the reload, which starts again from the first page. The source
        // mode is left as it is.
        currentRecipeSkip = 0
        isLoadingMore = false
        view.hideRecipeList()
        loadRecipeList()
    }

    /**
     * Clears all paging state and the recent-recipes mode, so the next load uses the search source
     * from offset 0 and replaces the list.
     */
    override fun reloadSearch() {
        currentRecipeSkip = 0
        totalRecipes = 0
        isLoadingMore = false
        isLoadingRecentRecipes = false

        loadRecipeList()
    }
}
