/*
 * Shows a paged grid of recipes with a search bar, a filter button, a strip of active filters, a
 * sort header and a no-results header, all driven by RecipeArchivePresenter through the contract
 * methods below. onViewCreated wires four helper presenters to the main presenter before building
 * the list, and onDestroyView detaches them. Scrolling near the end asks the presenter for the
 * next page, which comes back through appendRecipeList, while showRecipeList replaces the whole
 * list and restarts paging. Returning from the search activity restarts filter and sort state and
 * reopens the main presenter.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.cookbookfilterdialog.ui.screen.SearchFiltersDialogFragment
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter
import com.zendemex.cookbookrecipes.filter.ui.model.SearchFilterDialogFragmentArguments
import com.zendemex.cookbookrecipes.filter.ui.view.ActiveFiltersView
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.cookbookrecipes.search.ui.view.SearchNoResultsView
import com.zendemex.cookbookrecipes.search.ui.view.SearchResultsView
import com.zendemex.cookbookrecipes.share.ui.RecipeSharePresenter
import com.zendemex.cookbookrecipes.share.ui.view.RecipeShareView
import com.zendemex.cookbookrecipes.sort.ui.RecipeSortPresenter
import com.zendemex.cookbookrecipes.sort.ui.screen.SortRecipesBottomSheetDialogFragment
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FRecipesAllBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.FilterOnDialogButtonClickListener
import com.zendemex.features.legacy.ui.flows.main.recipe.RecipeSearchFilterAdapter
import com.zendemex.features.legacy.ui.flows.main.recipe.search.RecipeSearchActivity
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.sharedui.view.EndlessRecyclerOnScrollListener
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import javax.inject.Inject

/**
 * Besides the contract view, it implements three click-listener interfaces so the filter strip,
 * the results header and the no-results header call back here, and each callback is forwarded to a
 * presenter.
 */
class RecipeArchiveFragment :
    Hilt_RecipeArchiveFragment(R.layout.f_recipes_all),
    RecipeArchiveContract.View,
    ActiveFiltersView.OnActiveFilterRemoveListener,
    SearchResultsView.OnSortClickListener,
    SearchNoResultsView.OnGetBoxesClickListener {

    companion object {
        /**
         * Key under which newInstance stores the flag that isAddOnExcluded reads back.
         */
        private const val EXTRA_EXCLUDE_ADDONS = "shouldExcludeAddOns"
        /**
         * onActivityResult matches only this code and ignores resultCode, so any return from the
         * search activity, including a cancelled one, triggers the restart.
         */
        private const val REQUEST_SEARCH = 7

        /**
         * The flag goes into the arguments bundle rather than a field, so a fragment that the
         * system recreates through the no-arg constructor gets it back.
         */
        fun newInstance(shouldExcludeAddOns: Boolean): RecipeArchiveFragment {
            val fragment = RecipeArchiveFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_EXCLUDE_ADDONS, shouldExcludeAddOns)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Besides being returned by getPresenter, it serves the helpers as reload listener, filter and
     * sort consumer, model-list container and tracking-screen provider.
     */
    @Inject
    lateinit var recipeArchivePresenter: RecipeArchivePresenter

    @Inject
    lateinit var sortPresenter: RecipeSortPresenter

    @Inject
    lateinit var filterPresenter: RecipeFilterPresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var recipeSharePresenter: RecipeSharePresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    private val binding by viewBinding { FRecipesAllBinding.bind(it) }

    /**
     * Built in setupView; any method here that reads itemCount before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeSearchFilterAdapter: RecipeSearchFilterAdapter

    /**
     * Assigned in setupView, which runs in onViewCreated before onStart reads it.
     */
    private lateinit var onEndlessScrollListener: EndlessRecyclerOnScrollListener

    /**
     * Bottom margin for the progress view; it stays 0 until the last step of setupView.
     */
    private var defaultPadding: Int = 0

    override fun getPresenter() = recipeArchivePresenter

    /**
     * The helpers are wired first because setupView hands the favorite and share presenters to the
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createHelperPresenters()
        setupView()
    }

    /**
     * Filter and sort state are restarted before the main presenter reopens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SEARCH -> {
                filterPresenter.onRestart()
                sortPresenter.onRestart()
                recipeArchivePresenter.onReopen()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // setupView already added this listener and onStart runs again after every onStop, so
        // removing it first keeps it from being registered twice.
        binding.recyclerView.removeOnScrollListener(onEndlessScrollListener)
        binding.recyclerView.addOnScrollListener(onEndlessScrollListener)
    }

    override fun onStop() {
        super.onStop()
        // This removes every scroll listener, the endless one included; onStart adds it back.
        binding.recyclerView.clearOnScrollListeners()
    }

    /**
     * Helpers are detached before super.onDestroyView tears down the view.
     */
    override fun onDestroyView() {
        destroyHelperPresenters()
        super.onDestroyView()
    }

    override fun showError(errorMessage: String) {
        // The empty-state hook runs only when nothing is loaded, but the toast shows in every
        // case, so an error while paging leaves existing items on screen.
        if (recipeSearchFilterAdapter.itemCount == 0) {
            showEmptyState()
        }
        showToast(errorMessage)
    }

    /**
     * The dialog opens with the current filters; its button listener passes choices to
     * filterPresenter, and the trailing lambda dismisses the dialog.
     */
    override fun showFiltersDialog(activeFilters: Map<Int, ActiveRecipeFiltersUiModel>, showThermomix: Boolean) {
        val searchFiltersDialogFragment = SearchFiltersDialogFragment.newInstance(
            SearchFilterDialogFragmentArguments(activeFilters, showThermomix)
        )
        searchFiltersDialogFragment.setOnDialogButtonClickListener(
            FilterOnDialogButtonClickListener(
                filterPresenter,
                stringProvider,
                requireActivity(),
                DialogFactory
            ) {
                searchFiltersDialogFragment.dismiss()
            }
        )
        // Shown on the activity's fragment manager with no tag.
        searchFiltersDialogFragment.show(requireActivity().supportFragmentManager, null)
    }

    override fun showFiltersBar(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        // The remove listener is set again on each call; the bar is shown by giving it a fixed
        // height rather than by changing visibility.
        binding.activeFiltersView.setOnActiveFilterRemoveListener(stringProvider, this)
        binding.activeFiltersView.setActiveFilters(activeFiltersMap)
        val layoutParams = binding.activeFiltersView.layoutParams
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.active_filter_view_height)
        binding.activeFiltersView.layoutParams = layoutParams
    }

    override fun hideFiltersBar() {
        binding.activeFiltersView.clearActiveFilters()
        val layoutParams = binding.activeFiltersView.layoutParams
        // Collapsing to height 0 instead of GONE means that, after layout,
        // activeFiltersView.height reads 0, so moveProgressViewToBottom adds no filter padding.
        layoutParams.height = 0
        binding.activeFiltersView.layoutParams = layoutParams
    }

    override fun showNoFilterResultsHeader(noFilterResultsMessage: String) {
        binding.searchBar.searchNoResultsView.setNoResultsFoundText(noFilterResultsMessage)
        showNoFilterResultsBar(true)
    }

    /**
     * Only swaps the header text; visibility is left to showNoFilterResultsHeader and
     * hideNoFilterResultsHeader.
     */
    override fun showGetBoxesInNoFilterResultsHeader() {
        binding.searchBar.searchNoResultsView.showGetBoxesText()
    }

    override fun hideNoFilterResultsHeader() {
        showNoFilterResultsBar(false)
    }

    override fun showFilterButton() {
        binding.fabFilter.visibility = View.VISIBLE
    }

    override fun hideFilterButton() {
        binding.fabFilter.visibility = View.GONE
    }

    override fun showEmptyState() {
    }

    override fun onActiveFilterRemove(recipeFilter: RecipeFilterUiModel) {
        filterPresenter.onFilterRemoveClick(recipeFilter)
    }

    /**
     * A full replacement resets the endless listener's page state, makes the list visible and
     * scrolls back to the top.
     */
    override fun showRecipeList(models: List<UiModel>) {
        onEndlessScrollListener.reset()
        recipeSearchFilterAdapter.updateList(models)
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * No reset here, so paging goes on from where it was.
     */
    override fun appendRecipeList(models: List<UiModel>) {
        recipeSearchFilterAdapter.appendList(models)
    }

    override fun hideRecipeList() {
        // The list is hidden only when empty, so items already on screen stay visible.
        if (recipeSearchFilterAdapter.itemCount == 0) {
            binding.recyclerView.visibility = View.GONE
        }
    }

    override fun openSearch() {
        // With no context, as when the fragment is detached, nothing opens.
        context?.let {
            startActivityForResult(
                RecipeSearchActivity.newIntent(it, isAddOnExcluded()),
                REQUEST_SEARCH
            )
        }
    }

    /**
     * Throws ClassCastException if the host activity does not implement RecipeArchiveContainer.
     */
    override fun openShop() {
        (activity as RecipeArchiveContainer).openShop()
    }

    /**
     * Both buttons answer the filter presenter, with true for the positive choice and false for
     * the negative.
     */
    override fun showThermomixPopup() {
        DialogFactory.showDialogWithTwoButtons(
            context = requireActivity(),
            title = stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.title"),
            message = stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.message"),
            positiveButtonText = stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.positiveButton"),
            onPositiveClicked = { filterPresenter.onApplyThermomixFilter(true) },
            negativeButtonText = stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.negativeButton"),
            onNegativeClicked = { filterPresenter.onApplyThermomixFilter(false) }
        )
    }

    /**
     * position must be the adapter index of the recipe being replaced.
     */
    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeSearchFilterAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    /**
     * The route carries the COOKBOOK source along with the recipe id.
     */
    override fun openRecipe(recipeId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                recipeId,
                RecipePreviewFragmentRoute.Source.COOKBOOK
            )
        )
    }

    override fun hideNoMenuPlaceholder() {
        binding.noMenuPlaceHolder.root.visibility = View.GONE
    }

    override fun showNoMenuPlaceholder() {
        // The placeholder appears only while the list is empty.
        if (recipeSearchFilterAdapter.itemCount == 0) {
            binding.noMenuPlaceHolder.root.visibility = View.VISIBLE
        }
    }

    override fun isAddOnExcluded(): Boolean {
        // Falls back to false when there are no arguments or the key is missing.
        return arguments?.getBoolean(EXTRA_EXCLUDE_ADDONS, false) ?: false
    }

    /**
     * Bottom anchoring example: with the filter bar 120 px tall, defaultPadding 16 px and
     * addFiltersPadding true, the bottom margin becomes 136 px; without filter padding it is 16
     * px.
     */
    override fun showProgress(anchorToBottom: Boolean, addFiltersPadding: Boolean) {
        if (anchorToBottom) {
            moveProgressViewToBottom(addFiltersPadding)
        } else {
            resetProgressViewToCenter()
        }
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    private fun showNoFilterResultsBar(show: Boolean) {
        binding.searchBar.searchNoResultsView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSearchResultsAndSortHeader(totalRecipesMessage: String) {
        binding.searchBar.searchResultsView.visibility = View.VISIBLE
        binding.searchBar.searchResultsView.setResultsFoundText(totalRecipesMessage)
    }

    override fun hideSearchResultsAndSortHeader() {
        binding.searchBar.searchResultsView.visibility = View.GONE
    }

    override fun onSortClick() {
        sortPresenter.onSortClick()
    }

    override fun onGetBoxesClick() {
        recipeArchivePresenter.onGetBoxesClick()
    }

    /**
     * Both onResume and onHiddenChanged report the screen, since showing a hidden fragment does
     * not call onResume.
     */
    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    /**
     * The sheet opens on the current sorting, and a selection goes straight to sortPresenter.
     */
    override fun showSortDialog(currentSorting: String) {
        val sortRecipesBottomSheetDialogFragment = SortRecipesBottomSheetDialogFragment.newInstance(currentSorting)
        sortRecipesBottomSheetDialogFragment.setOnItemClickListener(
            object : SortRecipesBottomSheetDialogFragment.OnSortingSelectedListener {
                override fun onSelect(newSorting: String) {
                    sortPresenter.onApplySort(newSorting)
                }
            }
        )
        sortRecipesBottomSheetDialogFragment.show(requireActivity().supportFragmentManager, null)
    }

    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            recipeArchivePresenter.openScreen()
        }
    }

    private fun setupView() {
        // The spacing decoration is created once; inside apply, this@with refers to it and this
        // refers to the RecyclerView.
        with(SpaceItemDecoration(binding.recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_xs))) {
            binding.recyclerView.apply {
                recipeSearchFilterAdapter = RecipeSearchFilterAdapter(
                    recipeFavoritePresenter,
                    recipeSharePresenter,
                    imageLoader,
                    recipeArchivePresenter::onRecipeClick
                )
                // The column count comes from an integer resource, so it can change with
                // configuration.
                layoutManager =
                    GridLayoutManager(
                        binding.recyclerView.context,
                        context.resources.getInteger(R.integer.recipeColumns)
                    )
                adapter = recipeSearchFilterAdapter
                // The page number passed to onLoadMore is ignored; the presenter decides what the
                // next page is.
                this@RecipeArchiveFragment.onEndlessScrollListener =
                    object : EndlessRecyclerOnScrollListener(layoutManager as GridLayoutManager) {
                        override fun onLoadMore(currentPage: Int) {
                            recipeArchivePresenter.onScreenEndAchieved()
                        }
                    }
                // Added here and again in onStart, which removes it first to avoid a duplicate.
                addOnScrollListener(onEndlessScrollListener)
                addItemDecoration(this@with)
            }
        }
        binding.searchBar.layoutSearchBar.setOnClickListener { recipeArchivePresenter.onSearchBoxClick() }
        binding.searchBar.textViewSearchBarHint.hint = stringProvider.getString("searchBoxHint")
        binding.searchBar.searchResultsView.setOnSortClickListener(this)
        binding.searchBar.searchNoResultsView.setOnGetBoxesClickListener(this)
        binding.fabFilter.setOnClickListener { filterPresenter.onFiltersClick() }
        binding.fabFilter.contentDescription = stringProvider.getString("buttonFilter")
        // Assigned last, so a progress view moved to the bottom before this line gets a 0 margin.
        defaultPadding = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
    }

    private fun moveProgressViewToBottom(addFiltersPadding: Boolean) {
        // The cast throws if progressView's parent is not a CoordinatorLayout.
        val layoutParams = binding.progressView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        layoutParams.bottomMargin =
            if (addFiltersPadding) binding.activeFiltersView.height + defaultPadding else defaultPadding
        binding.progressView.layoutParams = layoutParams
    }

    private fun resetProgressViewToCenter() {
        val layoutParams = binding.progressView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        layoutParams.bottomMargin = 0
        binding.progressView.layoutParams = layoutParams
    }

    /**
     * Reset only hides the results and sort header; the list and filters are untouched.
     */
    override fun reset() {
        hideSearchResultsAndSortHeader()
    }

    override fun updateRecipe(recipe: Recipe) {
        // The view does not redraw here; the presenter is told, and it updates the list through
        // the view methods.
        this.recipeArchivePresenter.updateRecipe(recipe)
    }

    /**
     * Loaded means the adapter holds at least one item.
     */
    override fun isRecipeListLoaded(): Boolean {
        return recipeSearchFilterAdapter.itemCount != 0
    }

    override fun isViewAdded(): Boolean {
        return isAdded
    }

    /**
     * Sort and filter presenters tell the main presenter to reload, and it reads the current
     * filters and sorting back from them. The favorite and share presenters work on item models
     * held by the main presenter. All four get their views attached here.
     */
    private fun createHelperPresenters() {
        sortPresenter.setSearchReloadListener(recipeArchivePresenter)
        filterPresenter.setSearchReloadListener(recipeArchivePresenter)
        recipeArchivePresenter.setFilterProvider(filterPresenter)
        recipeArchivePresenter.setSortingProvider(sortPresenter)
        filterPresenter.attachView(this)
        sortPresenter.attachView(this)
        recipeFavoritePresenter.setUiModelListContainer(recipeArchivePresenter)
        recipeFavoritePresenter.attachView(
            RecipeFavoriteView(
                requireActivity(),
                this
            )
        )
        recipeSharePresenter.setUiModelListContainer(recipeArchivePresenter)
        recipeSharePresenter.setTrackingScreenProvider(recipeArchivePresenter)
        recipeSharePresenter.attachView(RecipeShareView(requireActivity()))
    }

    /**
     * Detaches the four helpers attached in createHelperPresenters; the main presenter is not
     * detached here.
     */
    private fun destroyHelperPresenters() {
        filterPresenter.detachView()
        sortPresenter.detachView()
        recipeFavoritePresenter.detachView()
        recipeSharePresenter.detachView()
    }
}
