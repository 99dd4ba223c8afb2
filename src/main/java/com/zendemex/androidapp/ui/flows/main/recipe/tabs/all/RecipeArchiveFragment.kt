/*
 * Shows an archive of recipes as a paged grid with search, filter and sort controls, and turns
 * presenter calls into view changes. RecipeArchivePresenter drives the list. The sort, filter,
 * favorite and share presenters are wired to it and attached to views in onViewCreated, then
 * detached again in onDestroyView. Taps on the search bar, the filter button, the sort header, the
 * get-boxes header and the filter chips go to those presenters. The presenters answer through the
 * contract methods here, such as showRecipeList, showProgress and showFiltersBar. Scrolling near
 * the end of the grid asks the archive presenter for the next page, which comes back through
 * appendRecipeList.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecipesAllBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.main.recipe.FilterOnDialogButtonClickListener
import com.zendemex.androidapp.ui.flows.main.recipe.RecipeSearchFilterAdapter
import com.zendemex.androidapp.ui.flows.main.recipe.search.RecipeSearchActivity
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.SearchFilterDialogFragmentArguments
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.SearchFiltersDialogFragment
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeSharePresenter
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeShareView
import com.zendemex.androidapp.ui.flows.main.recipe.sort.SortRecipesBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.EndlessRecyclerOnScrollListener
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.view.ActiveFiltersView
import com.zendemex.androidapp.view.SearchNoResultsView
import com.zendemex.androidapp.view.SearchResultsView
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.presentation.delegates.viewBinding

class RecipeArchiveFragment :
    BaseFragment(R.layout.f_recipes_all),
    RecipeArchiveContract.View,
    BottomNavigationTab,
    ActiveFiltersView.OnActiveFilterRemoveListener,
    SearchResultsView.OnSortClickListener,
    SearchNoResultsView.OnGetBoxesClickListener,
    Injectable {

    private val binding by viewBinding(FRecipesAllBinding::bind)

    /**
     * These lateinit fields must be set before onViewCreated runs; reading one that is still unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var errorHandleUtils: ErrorHandleUtils

    lateinit var imageLoader: ImageLoader

    lateinit var stringProvider: StringProvider

    lateinit var recipeArchivePresenter: RecipeArchivePresenter

    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    lateinit var recipeSharePresenter: RecipeSharePresenter

    lateinit var sortPresenter: RecipeSortPresenter

    lateinit var filterPresenter: RecipeFilterPresenter

    private lateinit var recipeSearchFilterAdapter: RecipeSearchFilterAdapter

    /**
     * Created in setupView and reused across start and stop, so onStart depends on onViewCreated
     * having run first.
     */
    private lateinit var onEndlessScrollListener: EndlessRecyclerOnScrollListener

    /**
     * Stays 0 until setupView reads spacing_xlarge, so a bottom-positioned progress view before
     * then gets no base margin.
     */
    private var defaultPadding: Int = 0

    override fun getPresenter(): RecipeArchivePresenter {
        return recipeArchivePresenter
    }

    override fun hideNoMenuPlaceholder() {
        binding.noMenuPlaceHolder.root.isVisible = false
    }

    override fun showNoMenuPlaceholder() {
        binding.noMenuPlaceHolder.root.isVisible = true
    }

    /**
     * Counts whatever the adapter holds, so any non-empty list reports as loaded.
     */
    override fun isRecipeListLoaded(): Boolean = recipeSearchFilterAdapter.itemCount != 0

    override fun isViewAdded(): Boolean = isAdded

    /**
     * The presenters are wired and their views attached before the adapter is built in setupView,
     * which hands the same presenters to the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createHelperPresenters()
        setupView()
    }

    /**
     * Uses the same request code as openSearch; result code and data are ignored, so helper
     * presenters restart and the archive reloads whenever search returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 7 is the request code used when opening the search screen
        if (requestCode == 7) {
            filterPresenter.onRestart()
            sortPresenter.onRestart()
            recipeArchivePresenter.onReopen()
        }
    }

    /**
     * setupView already added this listener, and onStart follows onViewCreated, so removing it
     * first keeps it from being registered twice.
     */
    override fun onStart() {
        super.onStart()
        binding.recyclerView.removeOnScrollListener(onEndlessScrollListener)
        binding.recyclerView.addOnScrollListener(onEndlessScrollListener)
    }

    override fun onStop() {
        super.onStop()
        // Removes every scroll listener on the grid, not only the endless one, so onStart must add
        // back anything else it needs.
        binding.recyclerView.clearOnScrollListeners()
    }

    /**
     * Detaches only the four helper presenters attached in createHelperPresenters, before the base
     * class tears the view down.
     */
    override fun onDestroyView() {
        destroyHelperPresenters()
        super.onDestroyView()
    }

    override fun showFiltersDialog(
        activeFilters: MutableMap<Int, ActiveRecipeFiltersUiModel>,
        getBoxesFromSearch: Boolean
    ) {
        // The dialog gets the current filter map and the get-boxes flag, and its button clicks go
        // to a listener holding the filter presenter and the dialog's own dismiss, so that
        // listener can close the dialog.
        val fragmentArguments = SearchFilterDialogFragmentArguments(
            activeFilters,
            getBoxesFromSearch
        )
        val dialogFragment = SearchFiltersDialogFragment.newInstance(fragmentArguments)
        dialogFragment.setOnDialogButtonClickListener(
            FilterOnDialogButtonClickListener(
                filterPresenter,
                stringProvider,
                requireActivity(),
                DialogFactory,
                dialogFragment::dismiss
            )
        )
        // Shown on the activity's fragment manager with no tag, so repeated calls can stack more
        // than one dialog.
        dialogFragment.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The bar is collapsed or expanded by its layout height, not by visibility. Reassigning
     * layoutParams makes the new height take effect.
     */
    override fun showFiltersBar(activeFiltersMap: MutableMap<Int, ActiveRecipeFiltersUiModel>) {
        binding.activeFiltersView.setOnActiveFilterRemoveListener(
            stringProvider,
            this
        )
        binding.activeFiltersView.setActiveFilters(activeFiltersMap)

        val lp: ViewGroup.LayoutParams = binding.activeFiltersView.layoutParams
        lp.height = resources.getDimensionPixelSize(R.dimen.height_active_filters_bar)
        binding.activeFiltersView.layoutParams = lp
    }

    /**
     * Setting the height to 0 also makes a later moveProgressViewToBottom add nothing for the bar,
     * once layout has run.
     */
    override fun hideFiltersBar() {
        binding.activeFiltersView.clearActiveFilters()
        val lp: ViewGroup.LayoutParams = binding.activeFiltersView.layoutParams
        lp.height = 0
        binding.activeFiltersView.layoutParams = lp
    }

    override fun showNoFilterResultsHeader(noFilterResultsMessage: String) {
        binding.searchBar.searchNoResultsView.setNoResultsFoundText(noFilterResultsMessage)
        showNoFilterResultsBar(true)
    }

    override fun showGetBoxesInNoFilterResultsHeader() {
        binding.searchBar.searchNoResultsView.showGetBoxesText()
    }

    override fun hideNoFilterResultsHeader() {
        showNoFilterResultsBar(false)
    }

    override fun onActiveFilterRemove(recipeFilter: RecipeFilterUiModel) {
        filterPresenter.onFilterRemoveClick(recipeFilter)
    }

    /**
     * Replaces the whole list. The endless listener is reset and the grid scrolls to the top, so
     * paging starts over for the new result set.
     */
    override fun showRecipeList(models: List<UiModel>) {
        onEndlessScrollListener.reset()
        recipeSearchFilterAdapter.updateList(models)
        binding.recyclerView.isVisible = true
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Adds a page after the current items without resetting the endless listener or scrolling.
     */
    override fun appendRecipeList(models: List<UiModel>) {
        recipeSearchFilterAdapter.appendList(models)
    }

    override fun hideRecipeList() {
        binding.recyclerView.isVisible = false
    }

    /**
     * The request code here must match the check in onActivityResult, or returning from search
     * will not reload.
     */
    override fun openSearch() {
        val intent = Intent(context, RecipeSearchActivity::class.java)
        startActivityForResult(intent, 7)
    }

    /**
     * The host activity must implement RecipeArchiveContainer; any other host throws
     * ClassCastException here.
     */
    override fun openShop() {
        (activity as RecipeArchiveContainer).openShop()
    }

    /**
     * Both buttons go to the same filter call: the positive button passes true and the negative
     * passes false.
     */
    override fun showThermomixPopup() {
        DialogFactory.showDialogWithTwoButtons(
            requireActivity(),
            stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.title"),
            message = stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.message"),
            positiveButtonText = stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.positiveButton"),
            positiveAction = { filterPresenter.onApplyThermomixFilter(true) },
            negativeButtonText = stringProvider.getString("recipeFilter.thermomix.afterLoginDialog.negativeButton"),
            negativeAction = { filterPresenter.onApplyThermomixFilter(false) }
        )
    }

    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeSearchFilterAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    override fun openRecipe(recipeId: String) {
        requireContext().apply {
            startActivity(
                RecipeActivity.createEditableModeIntent(
                    this,
                    recipeId,
                    true
                )
            )
        }
    }

    override fun showEmptyState() {
    }

    override fun reset() {
        hideSearchResultsAndSortHeader()
    }

    /**
     * The error is always shown as a toast with text from errorHandleUtils, whether or not the
     * list has items.
     */
    override fun showError(throwable: Throwable) {
        if (recipeSearchFilterAdapter.itemCount == 0)
            showEmptyState()
        showToast(errorHandleUtils.handleErrorThrowable(throwable))
    }

    /**
     * Paging loads show the spinner at the bottom so the loaded items stay visible. Other loads
     * show it centered.
     */
    override fun showProgress(isEndlessScroll: Boolean, isFilterActive: Boolean) {
        when (isEndlessScroll) {
            true -> moveProgressViewToBottom(isFilterActive)
            false -> resetProgressViewToCenter()
        }
        binding.progressView.show()
    }

    override fun hideProgress() = binding.progressView.hide()

    /**
     * The sort click listener lives on this same results view, so hiding it also hides the sort
     * entry point.
     */
    override fun showSearchResultsAndSortHeader(totalRecipesMessage: String) {
        binding.searchBar.searchResultsView.isVisible = true
        binding.searchBar.searchResultsView.setResultsFoundText(totalRecipesMessage)
    }

    override fun hideSearchResultsAndSortHeader() {
        binding.searchBar.searchResultsView.isVisible = false
    }

    override fun updateRecipe(recipe: Recipe) {
        recipeArchivePresenter.updateRecipe(recipe)
    }

    /**
     * The chosen sort key goes straight to the sort presenter, and the dialog sits on the
     * activity's fragment manager.
     */
    override fun showSortDialog(currentSorting: String) {
        val dialog = SortRecipesBottomSheetDialogFragment.newInstance(currentSorting)
        dialog.onItemClickListener = object : SortRecipesBottomSheetDialogFragment.OnSortingSelectedListener {
            override fun onSelect(newSorting: String) {
                sortPresenter.onApplySort(newSorting)
            }
        }
        dialog.show(requireActivity().supportFragmentManager, null)
    }

    override fun onSortClick() {
        sortPresenter.onSortClick()
    }

    override fun onHide() {
        // handling in onHiddenChanged
    }

    override fun onShow() {
        // handling in onHiddenChanged
    }

    /**
     * Together with onHiddenChanged this reports the screen as opened when it resumes or is
     * unhidden, but only while it is not hidden. A hidden tab that resumes does not report.
     */
    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            recipeArchivePresenter.openScreen()
        }
    }

    /**
     * Builds the adapter, the grid, paging, spacing and every click listener. It must run once per
     * view, before onStart adds the scroll listener again.
     */
    private fun setupView() = with(binding.recyclerView) {
        recipeSearchFilterAdapter = RecipeSearchFilterAdapter(
            recipeFavoritePresenter,
            recipeSharePresenter,
            recipeArchivePresenter,
            imageLoader,
            stringProvider
        )
        // Column count comes from a resource integer, so it can differ by configuration.
        val layoutManager = GridLayoutManager(
            context,
            context.resources.getInteger(R.integer.search_column_count)
        )
        this.layoutManager = layoutManager
        adapter = recipeSearchFilterAdapter
        // Every load-more event is forwarded as is. Deciding whether another page exists is left
        // to the presenter and to the listener's reset in showRecipeList.
        onEndlessScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(totalItemsCount: Int) {
                recipeArchivePresenter.onScreenEndAchieved()
            }
        }
        addOnScrollListener(onEndlessScrollListener)

        val spaceInPixels = resources.getDimensionPixelSize(R.dimen.fab_scroll_distance)
        addItemDecoration(SpaceItemDecoration(spaceInPixels))

        binding.searchBar.layoutSearchBar.setOnClickListener { recipeArchivePresenter.onSearchBoxClick() }
        binding.searchBar.textViewSearchBarHint.hint = stringProvider.getString("searchBoxHint")
        binding.searchBar.searchResultsView.setOnSortClickListener(this@RecipeArchiveFragment)
        binding.searchBar.searchNoResultsView.setOnGetBoxesClickListener(this@RecipeArchiveFragment)
        binding.fabFilter.setOnClickListener { filterPresenter.onFiltersClick() }
        binding.fabFilter.contentDescription = stringProvider.getString("buttonFilter")

        defaultPadding = resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
    }

    /**
     * Bottom margin is defaultPadding, plus the filter bar's current measured height when filters
     * are active. For example, 48 px padding and a 40 px bar give an 88 px margin, which lifts the
     * spinner above the bar.
     */
    private fun moveProgressViewToBottom(isFilterActive: Boolean) {
        val params: CoordinatorLayout.LayoutParams =
            binding.progressView.layoutParams as CoordinatorLayout.LayoutParams
        // Gravity in CoordinatorLayout.LayoutParams only works for a direct child of a
        // CoordinatorLayout; the cast throws if progressView has other parent params.
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.bottomMargin =
            if (isFilterActive) {
                defaultPadding + binding.activeFiltersView.height
            } else {
                defaultPadding
            }
        binding.progressView.layoutParams = params
    }

    /**
     * Clears the margin set by moveProgressViewToBottom so a centered spinner is not pushed off
     * center.
     */
    private fun resetProgressViewToCenter() {
        val params: CoordinatorLayout.LayoutParams =
            binding.progressView.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.CENTER
        params.bottomMargin = 0
        binding.progressView.layoutParams = params
    }

    private fun showNoFilterResultsBar(showBar: Boolean) {
        binding.searchBar.searchNoResultsView.isVisible = showBar
    }

    override fun onGetBoxesClick() {
        recipeArchivePresenter.onGetBoxesClick()
    }

    /**
     * Sort and filter changes notify the archive presenter through its reload listener. The
     * archive presenter, in turn, reads the current filters and sorting back from those two
     * presenters.
     */
    private fun createHelperPresenters() {
        sortPresenter.setSearchReloadListener(recipeArchivePresenter)
        filterPresenter.setSearchReloadListener(recipeArchivePresenter)
        recipeArchivePresenter.setFilterProvider(filterPresenter)
        recipeArchivePresenter.setSortingProvider(sortPresenter)
        filterPresenter.attachView(this)
        sortPresenter.attachView(this)
        // Favorite and share presenters use the archive presenter as their list container; share
        // also takes its tracking screen from it.
        recipeFavoritePresenter.setUiModelListContainer(recipeArchivePresenter)
        recipeFavoritePresenter.attachView(
            RecipeFavoriteView(
                requireActivity(),
                this
            )
        )
        recipeSharePresenter.setUiModelListContainer(recipeArchivePresenter)
        recipeSharePresenter.setTrackingScreenProvider(recipeArchivePresenter)
        recipeSharePresenter.attachView(
            RecipeShareView(
                requireActivity()
            )
        )
    }

    /**
     * Mirrors the attachView calls in createHelperPresenters; the listener and provider links set
     * there are not cleared here.
     */
    private fun destroyHelperPresenters() {
        filterPresenter.detachView()
        sortPresenter.detachView()
        recipeFavoritePresenter.detachView()
        recipeSharePresenter.detachView()
    }

    companion object
}
