/*
 * Pages through recipe search results for an archive screen, keeps the shown list of UI models in
 * sync with the view, and switches to a recent-recipes list when the active filters match nothing.
 * loadRecipeList is the single entry for every request: it reads currentRecipeSkip, totalRecipes,
 * isLoadingMore and isLoadingRecentRecipes to pick the use case, and the success callbacks use the
 * same flags to decide whether to append or replace. Paging, reloads, login and connectivity
 * events all change those fields and then call loadRecipeList again. setFilterProvider must run
 * before onPostAttach, because filterProvider is lateinit and is read during the first load.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all

import com.zendemex.androidapp.event.LoginEvent
import com.zendemex.androidapp.event.ShowThermomixPopupEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.main.recipe.search.RecipeSearchPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.RecipeSearchReloadContract
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterContract
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortContract
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.RecipeLabelUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeMapper
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.OnRecipeClickListener
import com.zendemex.androidapp.ui.flows.main.tabs.UiModelListContainer
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.RecipeFavoriteDecorator
import com.zendemex.androidapp.util.TrackingScreenProvider
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.recipe.GetRecentRecipesUseCase
import com.zendemex.domain.recipe.SearchRecipesUseCase
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.system.services.NetworkHelper
import timber.log.Timber

class RecipeArchivePresenter(
    private val customerRepository: CustomerRepository,
    private val trackingHelper: RecipeArchiveTrackingHelper,
    private val stringProvider: StringProvider,
    private val nonMenuRecipeMapper: NonMenuRecipeMapper,
    private val getRecentRecipesUseCase: GetRecentRecipesUseCase,
    private val searchRecipesUseCase: SearchRecipesUseCase,
    private val networkHelper: NetworkHelper,
    private val recipeFavoriteDecorator: RecipeFavoriteDecorator,
    private val showThermomixPopupUseCase: ShowThermomixPopupUseCase
) : BasePresenter<RecipeArchiveContract.View>(), OnRecipeClickListener, UiModelListContainer,
    RecipeSearchReloadContract.UserActionListener, TrackingScreenProvider {

    /**
     * Offset passed to either use case; onScreenEndAchieved grows it by PAGE_SIZE, and
     * reloadSearch, the login event and getMostRecentRecipes set it back to 0.
     */
    private var currentRecipeSkip: Int = 0
    private var totalRecipes: Int = 0
    /**
     * When true, results are appended and the pre-loading state leaves the current list visible;
     * updateList and the empty-page branch clear it once a page lands.
     */
    private var isLoadingMore: Boolean = false
    /**
     * Selects the recent-recipes use case and its callback; only getMostRecentRecipes sets it and
     * only reloadSearch clears it.
     */
    private var isLoadingRecentRecipes: Boolean = false
    private var sortingProvider: RecipeSortContract.Provider? = null
    /**
     * Reading this before setFilterProvider throws UninitializedPropertyAccessException, and
     * isFiltering, setPreLoadingState and onReopen all read it.
     */
    private lateinit var filterProvider: RecipeFilterContract.Provider
    /**
     * Holds entries in the same order as the view's list, so click positions and
     * updateItemAtPosition indexes refer to it directly.
     */
    private val uiModelList: MutableList<UiModel> = ArrayList()
    override val screenName = "All Recipes"

    override fun getUiModelList(): MutableList<UiModel> {
        return uiModelList
    }

    fun setTotalRecipes(totalRecipes: Int) {
        this.totalRecipes = totalRecipes
    }

    fun isFiltering(): Boolean {
        return !RecipeFilterPresenter.isFiltersMapEmpty(filterProvider.filters)
    }

    /**
     * The skip is not reset here, so re-attaching reloads from whatever offset was last reached,
     * but as a replacement because isLoadingMore is cleared first.
     */
    override fun onPostAttach() {
        Timber.tag("RecipeArchivePresenter").i("onViewCreated")

        isLoadingMore = false
        val view = view ?: return

        loadRecipeList()
        if (isFiltering()) {
            Timber.i("onViewCreated isFiltering %s", filterProvider.filters)
            view.showFiltersBar(filterProvider.filters)
        }
        // Connectivity changes retry the load only when no list has loaded yet; the subscription
        // is disposed with the presenter.
        networkHelper.internetConnectedObservable.withDefaultSchedulers().subscribeToDisposeLater(
            this::onConnectivityChanged
        ) { e -> Timber.d(e) }
        listenForEvents(ShowThermomixPopupEvent::class.java, this::onEvent)
        listenForStickyEvents(LoginEvent::class.java, this::onEvent)
    }

    private fun loadRecipeList() {
        val view = view ?: return

        val recipeRequest = if (isLoadingRecentRecipes) {
            getRecentRecipesUseCase.build(GetRecentRecipesUseCase.Params(currentRecipeSkip))
        } else {
            searchRecipesUseCase.build(SearchRecipesUseCase.Params(null, currentRecipeSkip))
        }

        // The result gives no grand total, so totalRecipes is set to the number of recipes returned
        // up to the end of this page. After a full first page of 10, the skip becomes 10 and
        // 10 <= 10 holds, so onScreenEndAchieved loads the next page.
        val recipes = recipeRequest.doOnSuccess { setTotalRecipes(currentRecipeSkip + it.size) }
            .map { RecipeSearchPresenter.cleanRecipes(it) }.withDefaultSchedulers()
            .doOnSubscribe { setPreLoadingState(view) }

        // Recent recipes and search results go to different callbacks, so only the search path
        // checks for empty pages and filter headers.
        disposeLater(
            if (isLoadingRecentRecipes) {
                recipes.subscribe(this::onRecentRecipesLoaded, this::onRecipeLoadError)
            } else {
                recipes.subscribe(this::onRecipeListLoaded, this::onRecipeLoadError)
            }
        )
    }

    /**
     * A first page hides the list and every header; a further page keeps them so the spinner shows
     * beneath the loaded items.
     */
    private fun setPreLoadingState(view: RecipeArchiveContract.View) {
        if (!isLoadingMore) {
            view.hideRecipeList()
            view.hideNoMenuPlaceholder()
            view.hideNoFilterResultsHeader()
            view.hideSearchResultsAndSortHeader()
        }
        view.showProgress(isLoadingMore, filterProvider.filters.isNotEmpty())
    }

    fun setFilterProvider(provider: RecipeFilterContract.Provider) {
        filterProvider = provider
    }

    fun setSortingProvider(provider: RecipeSortContract.Provider) {
        sortingProvider = provider
    }

    fun onScreenEndAchieved() {
        // The skip advances even when no request follows, so repeated end-of-list calls keep
        // growing it until a reload or getMostRecentRecipes resets it to 0.
        currentRecipeSkip += PAGE_SIZE
        // Example: a first page of 7 sets totalRecipes to 7; the skip becomes 10, and 10 <= 7
        // fails, so no request is made.
        if (currentRecipeSkip <= totalRecipes) {
            isLoadingMore = true
            loadRecipeList()
        }
    }

    private fun onConnectivityChanged(connected: Boolean) {
        val view = view ?: return

        // The isViewAdded check avoids loading into a view that is not attached to the screen.
        if (connected && !view.isRecipeListLoaded() && view.isViewAdded) {
            loadRecipeList()
        }
    }

    /**
     * Recent recipes are shown as the fallback beneath a no-results header; the customer equal to
     * Customer.EMPTY is treated as not subscribed and is offered the get-boxes link.
     */
    private fun onRecentRecipesLoaded(recipes: List<Recipe>) {
        val view = view ?: return

        view.hideProgress()
        view.showNoFilterResultsHeader(generateNoFilterResultsMessage())
        if (customerRepository.readCustomer() == Customer.EMPTY) {
            view.showGetBoxesInNoFilterResultsHeader()
        }
        view.hideSearchResultsAndSortHeader()
        updateList(recipes, view)
    }

    private fun onRecipeListLoaded(recipes: List<Recipe>) {
        val view = view ?: return

        // An empty further page ends paging; the list loaded so far stays.
        if (recipes.isEmpty() && isLoadingMore) {
            isLoadingMore = false
            view.hideProgress()
            return
        }
        if (recipes.isEmpty()) {
            // No match for the active filters: show the most recent recipes instead
            if (isFiltering()) {
                getMostRecentRecipes()
                return
            }
            // An empty first page with no filters shows the placeholder, and updateList then runs
            // with the empty list.
            view.hideProgress()
            view.hideRecipeList()
            view.showNoMenuPlaceholder()
        } else {
            view.hideProgress()
            if (isFiltering()) {
                view.hideNoFilterResultsHeader()
                // totalRecipes here is the number of recipes returned up to the most recent page,
                // set in doOnSuccess before this callback runs.
                val resultsCount = stringProvider.getString("allrecipesScreen.search.results", totalRecipes)
                view.showSearchResultsAndSortHeader(resultsCount)
            } else {
                view.hideNoFilterResultsHeader()
                view.hideSearchResultsAndSortHeader()
            }
        }

        updateList(recipes, view)
    }

    /**
     * Maps recipes to UI models, marks favourites, then either appends them or replaces the whole
     * list, matching what the view receives.
     */
    private fun updateList(recipes: List<Recipe>, view: RecipeArchiveContract.View) {
        val isCustomerSubscribed = customerRepository.readCustomer() != Customer.EMPTY
        val recipeUiModelList = nonMenuRecipeMapper.toNonMenuRecipeUiModels(
            recipes,
            isCustomerSubscribed,
            showLabel = true
        )
            .toMutableList()
        // Favourite state is applied to the mutable list in place, before it is stored or shown.
        recipeFavoriteDecorator.decorate(uiModels = recipeUiModelList, recipes = recipes)

        if (isLoadingMore) {
            getUiModelList().addAll(recipeUiModelList)
            view.appendRecipeList(recipeUiModelList)
            isLoadingMore = false
        } else {
            // Clearing first drops results from any earlier query or source, so positions restart
            // at 0.
            getUiModelList().clear()
            getUiModelList().addAll(recipeUiModelList)
            view.hideNoMenuPlaceholder()
            view.showRecipeList(recipeUiModelList)
        }
    }

    private fun getMostRecentRecipes() {
        // Switching to the recent-recipes source restarts paging at skip 0.
        isLoadingRecentRecipes = true
        currentRecipeSkip = 0
        totalRecipes = 0

        loadRecipeList()
    }

    private fun generateNoFilterResultsMessage(): String =
        stringProvider.getString("recipeArchive.filter.noResults")

    private fun onRecipeLoadError(throwable: Throwable) {
        Timber.e(throwable)
        val view = view
        view?.hideProgress()
        view?.showError(throwable)
    }

    fun openScreen() {
        trackingHelper.sendOpenScreenEvent(screenName)
    }

    fun updateRecipe(recipe: Recipe) {
        // Linear search by recipe id; the cast requires every entry to be a NonMenuRecipeUiModel,
        // otherwise a ClassCastException is thrown.
        var index = -1
        run loop@{
            uiModelList.forEachIndexed { i, uiModel ->
                if ((uiModel as NonMenuRecipeUiModel).recipeId == recipe.id) {
                    index = i
                    return@loop
                }
            }
        }

        // A recipe that is not in the current list is ignored, so the view is not touched.
        if (index == -1) {
            return
        }

        val isCustomerSubscribed = customerRepository.readCustomer() != Customer.EMPTY
        val uiModel = nonMenuRecipeMapper.toNonMenuRecipeUiModel(recipe, isCustomerSubscribed, showLabel = true)
        recipeFavoriteDecorator.decorate(uiModel = uiModel, recipe = recipe)
        // Replacing the entry at the same index keeps the list and the view aligned, and only that
        // one item is redrawn.
        uiModelList[index] = uiModel

        val view = view
        view?.updateItemAtPosition(index, uiModel)
    }

    override fun onRecipeClick(position: Int) {
        // The position comes from the view and must be inside uiModelList, otherwise an
        // IndexOutOfBoundsException is thrown.
        val recipe = uiModelList[position] as NonMenuRecipeUiModel
        val recipeLabelUiModel = recipe.recipeLabelUiModel
        // Only a RecipeLabelUiModel gives a handle for tracking; any other label type is reported
        // as null.
        val label =
            if (recipeLabelUiModel == null || recipeLabelUiModel !is RecipeLabelUiModel) null else recipeLabelUiModel.handle

        trackingHelper.sendViewRecipeFromArchiveEvent(recipe.recipeId, label)
        val view = view
        view?.openRecipe(recipe.recipeId)
    }

    fun onSearchBoxClick() {
        trackingHelper.sendSearchFieldTapEvent()
        val view = view
        view?.openSearch()
    }

    fun onGetBoxesClick() {
        val view = view
        view?.openShop()
    }

    /**
     * Redraws the filter bar from the current filters before reloading, since the filters may have
     * changed while the screen was away.
     */
    fun onReopen() {
        val view = view ?: return

        view.hideNoFilterResultsHeader()
        if (isFiltering()) {
            view.showFiltersBar(filterProvider.filters)
        } else {
            view.hideFiltersBar()
        }

        reloadSearch()
    }

    /**
     * The reload starts again from the first page and replaces the list; the recent-recipes flag is
     * kept.
     */
    private fun onEvent(event: LoginEvent) {
        currentRecipeSkip = 0
        isLoadingMore = false
        view?.hideRecipeList()
        loadRecipeList()
    }

    /**
     * The popup is shown only when the use case emits true; errors are logged and nothing is
     * shown.
     */
    private fun onEvent(event: ShowThermomixPopupEvent) {
        showThermomixPopupUseCase.build(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ shouldSee ->
                if (shouldSee) {
                    view?.showThermomixPopup()
                }
            }, Timber::e)
    }

    /**
     * Resets every paging field and returns to the search source, so a query after a
     * recent-recipes fallback runs the filtered search again from page one.
     */
    override fun reloadSearch() {
        currentRecipeSkip = 0
        totalRecipes = 0
        isLoadingMore = false
        isLoadingRecentRecipes = false
        loadRecipeList()
    }

    companion object {
        /**
         * Must match the page size the use cases return for the skip and total comparison in
         * onScreenEndAchieved to keep paging.
         */
        private const val PAGE_SIZE = 10
    }
}
