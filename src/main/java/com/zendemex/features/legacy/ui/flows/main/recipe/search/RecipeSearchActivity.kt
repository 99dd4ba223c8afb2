/*
 * Runs a recipe search screen: typed toolbar text goes to RecipeSearchPresenter, which answers
 * through the RecipeSearchContract.View methods here to show trending recipes, suggestions, result
 * lists, progress, the filter bar and dialogs. Filter, sort, favorite and share presenters are
 * wired to the main presenter in onCreate and detached in onDestroy. The search text watcher is
 * attached on focus gain and resume, and removed on blur, pause and before voice results are
 * written into the field. Suggestion and trending rows are inflated by hand into
 * historyRowsContainer. Full results go into a grid RecyclerView whose endless scroll listener
 * asks the presenter for more.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.cookbookfilterdialog.ui.screen.SearchFiltersDialogFragment
import com.zendemex.cookbookrecipes.filter.ui.RecipeFilterPresenter
import com.zendemex.cookbookrecipes.filter.ui.model.SearchFilterDialogFragmentArguments
import com.zendemex.cookbookrecipes.filter.ui.view.ActiveFiltersView
import com.zendemex.cookbookrecipes.recipes.ui.RecipeSearchPresenter
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.cookbookrecipes.search.ui.RecipeSearchContract
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import com.zendemex.cookbookrecipes.search.ui.model.RecipeFilterUiModel
import com.zendemex.cookbookrecipes.search.ui.view.SearchNoResultsView
import com.zendemex.cookbookrecipes.search.ui.view.SearchResultsView
import com.zendemex.cookbookrecipes.share.ui.RecipeSharePresenter
import com.zendemex.cookbookrecipes.share.ui.view.RecipeShareView
import com.zendemex.cookbookrecipes.sort.ui.RecipeSortPresenter
import com.zendemex.cookbookrecipes.sort.ui.screen.SortRecipesBottomSheetDialogFragment
import com.zendemex.design.extensions.inflate
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.ARecipeSearchBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.FilterOnDialogButtonClickListener
import com.zendemex.features.legacy.ui.flows.main.recipe.RecipeSearchFilterAdapter
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.features.legacy.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.features.legacy.util.AnimationConstants
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeSuggestion
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.androidapp.presentation.extensions.NoopTextWatcher
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.ShopLandingRoute
import com.zendemex.sharedui.utils.ActionBarHeightProvider
import com.zendemex.sharedui.utils.StatusBarHeightProvider
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.sharedui.view.EndlessRecyclerOnScrollListener
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import timber.log.Timber

/**
 * Acts as the view for the search presenter and also listens for filter chip removal, sort clicks
 * and "get boxes" clicks, forwarding each to the matching presenter.
 */
class RecipeSearchActivity :
    Hilt_RecipeSearchActivity(),
    RecipeSearchContract.View,
    ActiveFiltersView.OnActiveFilterRemoveListener,
    SearchResultsView.OnSortClickListener,
    SearchNoResultsView.OnGetBoxesClickListener {

    /**
     * Inflated on first access, which is setContentView in onCreate; no locking is used because
     * only the UI thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ARecipeSearchBinding.inflate(layoutInflater) }

    /**
     * Kept as a field so showRecipeList can remove and re-add the same instance, leaving at most
     * one spacing decoration on the list.
     */
    private lateinit var spaceItemDecoration: SpaceItemDecoration
    /**
     * Built in onCreate, so view callbacks that use it must not arrive before onCreate has run.
     */
    private lateinit var recipeSearchFilterAdapter: RecipeSearchFilterAdapter

    /**
     * Besides driving the screen, this presenter is handed to the helper presenters as reload
     * listener, list container and tracking screen provider.
     */
    @Inject
    lateinit var presenter: RecipeSearchPresenter

    @Inject
    lateinit var filterPresenter: RecipeFilterPresenter

    @Inject
    lateinit var sortPresenter: RecipeSortPresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var recipeSharePresenter: RecipeSharePresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var actionBarHeightProvider: ActionBarHeightProvider

    @Inject
    lateinit var statusBarHeightProvider: StatusBarHeightProvider

    /**
     * Bottom spacing in pixels, read in onCreate and used as the progress view's bottom margin.
     */
    private var defaultPadding = 0
    /**
     * Stays null until onCreateOptionsMenu runs, so invalidateMenu calls made before then change
     * nothing.
     */
    private var actionClearSearchItem: MenuItem? = null
    private var actionVoiceSearchItem: MenuItem? = null

    /**
     * Reset in showRecipeList so that paging starts over for each new result list.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs before the adapter is built, because the adapter receives the favorite and share
        // presenters wired here.
        createHelperPresenters()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // The drawable may be null, so the tint uses a safe call; the same object is then set
            // as the up indicator.
            ResourcesCompat.getDrawable(resources, R.drawable.toolbar_back_arrow, theme).also {
                it?.setTint(getColor(R.color.neutral_800))
            }.also {
                setHomeAsUpIndicator(it)
            }
        }
        spaceItemDecoration = SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xs))
        binding.listRecyclerView.run {
            // Row clicks in the results grid go straight to presenter.onRecipeClick.
            recipeSearchFilterAdapter = RecipeSearchFilterAdapter(
                recipeFavoritePresenter,
                recipeSharePresenter,
                imageLoader,
                presenter::onRecipeClick
            )
            // The column count comes from a resource, so it can differ between configurations.
            val gridLayoutManager = GridLayoutManager(this@RecipeSearchActivity, resources.getInteger(R.integer.recipeColumns))
            layoutManager = gridLayoutManager
            adapter = recipeSearchFilterAdapter
            // The page number is ignored; the presenter is only told that the end of the list was
            // reached.
            endlessScrollListener = object : EndlessRecyclerOnScrollListener(gridLayoutManager) {
                override fun onLoadMore(currentPage: Int) {
                    presenter.onScreenEndAchieved()
                }
            }
            addOnScrollListener(endlessScrollListener)
        }

        defaultPadding = resources.getDimensionPixelSize(R.dimen.spacing_sm_2)
        // This activity handles sort clicks and "get boxes" clicks from the two result headers.
        binding.searchResultsView.setOnSortClickListener(this)
        binding.searchNoResultsView.setOnGetBoxesClickListener(this)

        binding.filtersFab.setOnClickListener { filterPresenter.onFiltersClick() }
        // The field takes focus when the screen opens, and its focus state decides whether typing
        // reaches the presenter.
        binding.toolbarEditText.run {
            contentDescription = stringProvider.getString("search")
            requestFocus()
            // The watcher is removed before being added, so it is never registered twice; losing
            // focus removes it so text changes while unfocused do not call onSearchType.
            setOnFocusChangeListener { _, hasFocus ->
                presenter.onFocusChangeSearchEditText(hasFocus)
                if (hasFocus) {
                    removeTextChangedListener(searchTextWatcher)
                    addTextChangedListener(searchTextWatcher)
                } else {
                    removeTextChangedListener(searchTextWatcher)
                }
            }

            // Returning true consumes the IME search action; any other action is left to the
            // default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.onSearchAction()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * The watcher is re-added on every resume, even without focus; the remove-first pattern keeps
     * a single registration.
     */
    override fun onResume() {
        super.onResume()
        binding.toolbarEditText.apply {
            removeTextChangedListener(searchTextWatcher)
            addTextChangedListener(searchTextWatcher)
        }
    }

    override fun onPause() {
        binding.toolbarEditText.removeTextChangedListener(searchTextWatcher)
        super.onPause()
    }

    /**
     * Scroll listeners are cleared and the helper presenters detached before the activity itself
     * is torn down.
     */
    override fun onDestroy() {
        binding.listRecyclerView.clearOnScrollListeners()
        destroyHelperPresenters()
        super.onDestroy()
    }

    /**
     * Item references are stored before presenter.onMenuReady, so a call back into invalidateMenu
     * finds non-null items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.run {
            inflate(R.menu.menu_recipe_search, menu)
            actionClearSearchItem = menu.findItem(R.id.actionClearSearch).apply {
                title = stringProvider.getString("clear.search")
            }
            actionVoiceSearchItem = menu.findItem(R.id.actionVoiceSearch).apply {
                title = stringProvider.getString("voice.search")
            }
            presenter.onMenuReady()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                hideSoftKeyboard()
                onBackPressed()
                true
            }
            // If the watcher is attached, setText("") also calls presenter.onSearchType with an
            // empty string after onClearClick.
            R.id.actionClearSearch -> {
                presenter.onClearClick()
                binding.toolbarEditText.setText("")
                true
            }
            R.id.actionVoiceSearch -> {
                presenter.onVoiceSearchClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Acts only when the request code matches, the result is OK and data is present, and then only
     * on the first recognizer result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == VOICE_INPUT_REQUEST_CODE &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            val voiceInputData = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!voiceInputData.isNullOrEmpty()) {
                voiceInputData.first().also {
                    // The watcher is removed so writing the spoken text does not trigger
                    // onSearchType; the presenter gets it through onVoiceSearch instead. onResume,
                    // which runs after this result on return, re-adds the watcher.
                    binding.toolbarEditText.removeTextChangedListener(searchTextWatcher)
                    binding.toolbarEditText.setText(it)
                    presenter.onVoiceSearch(it)
                }
            }
        }
    }

    override fun hideFilterButton() {
        binding.filtersFab.isVisible = false
    }

    override fun showFilterButton() {
        binding.filtersFab.isVisible = true
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Safe calls make this a no-op for items that do not exist yet.
     */
    override fun invalidateMenu(showClear: Boolean, showVoiceInput: Boolean) {
        actionClearSearchItem?.isVisible = showClear
        actionVoiceSearchItem?.isVisible = showVoiceInput
    }

    override fun showTrendingRecipes(trendingRecipes: List<Recipe>, searchTerm: String) {
        showNonRecipeListView()
        buildTemporalList(trendingRecipes, true, searchTerm)
    }

    /**
     * Each suggestion is mapped to a copy of Recipe.EMPTY with its id, title, headline and image
     * URL, so trending rows and suggestion rows share one row builder.
     */
    override fun showSearchSuggestions(suggestionItems: List<RecipeSuggestion>, searchTerm: String) {
        showNonRecipeListView()
        buildTemporalList(
            suggestionItems.asSequence()
                .map {
                    Recipe.EMPTY.copy(
                        id = it.recipeId,
                        name = it.title,
                        description = it.headline,
                        imageUrl = it.imageUrl
                    )
                }
                .toList(),
            false,
            searchTerm
        )
    }

    /**
     * Builds a single category row whose header uses the recommendations title, with a no-results
     * message in place of recipe rows.
     */
    override fun showNoSuggestionsFound(message: String) {
        showNonRecipeListView()
        binding.historyRowsContainer.removeAllViews()
        (binding.historyRowsContainer.inflate(R.layout.i_search_suggestion_category_row, true) as LinearLayout).apply {
            initTemporalHeader(false)
            findViewById<ViewGroup>(R.id.suggestionsContainer).also { suggestionsContainer ->
                suggestionsContainer.inflate(R.layout.i_search_suggestion_no_results).apply {
                    findViewById<TextView>(R.id.searchSuggestionNoResultsTextViewMessage).text = message
                    suggestionsContainer.addView(this)
                }
            }
        }
    }

    /**
     * Asks for free-form recognition in the given language with a prompt; if no activity can
     * handle the intent, the exception is logged and nothing is shown.
     */
    override fun promptVoiceInput(language: String, message: String) {
        val voiceInputIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
            putExtra(RecognizerIntent.EXTRA_PROMPT, message)
        }

        try {
            startActivityForResult(voiceInputIntent, VOICE_INPUT_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            Timber.tag("RecipeSearchActivity").d(e)
        }
    }

    /**
     * Anchored to the bottom, the progress view sits above the filter bar while the bar is shown
     * (translationY 0); e.g. bar height 120 px and defaultPadding 24 gives bottomMargin 144, and
     * 24 when the bar is moved away. Otherwise it is centered with no margin.
     */
    private fun invalidateProgressViewPosition(anchorToBottom: Boolean) {
        binding.progressView.layoutParams = (binding.progressView.layoutParams as CoordinatorLayout.LayoutParams).apply {
            if (anchorToBottom) {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bottomMargin = if (binding.activeFiltersView.translationY == 0F) {
                    binding.activeFiltersView.height + defaultPadding
                } else {
                    defaultPadding
                }
            } else {
                bottomMargin = 0
                gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Hides history rows, both result headers and the result grid, leaving the filter button and
     * filter bar untouched.
     */
    override fun hideAll() {
        binding.historyContainer.isVisible = false
        hideSearchResultsAndSortHeader()
        binding.listRecyclerView.isVisible = false
    }

    /**
     * Places the progress view before showing it, so it appears at its final position.
     */
    override fun showProgress(anchorToBottom: Boolean) {
        if (anchorToBottom) {
            moveProgressViewToBottom()
        } else {
            resetProgressViewToCenter()
        }
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    /**
     * Shows the no-results header instead of the results header and switches the adapter to its
     * collapsed view.
     */
    override fun showNoSearchResultsBar(message: String) {
        binding.searchNoResultsView.isVisible = true
        recipeSearchFilterAdapter.showCollapsedView(true)
        binding.searchResultsView.isVisible = false
        binding.searchNoResultsView.setNoResultsFoundText(message)
    }

    /**
     * Resets paging, drops history rows and shows the grid; the spacing decoration is removed and
     * then re-added only when recent recipes are not being loaded, so recent recipes render
     * without it.
     */
    override fun showRecipeList(models: List<UiModel>, loadingRecentRecipes: Boolean) {
        endlessScrollListener.reset()
        binding.historyContainer.isVisible = false
        binding.historyRowsContainer.removeAllViews()
        binding.listRecyclerView.isVisible = true
        binding.listRecyclerView.apply {
            removeItemDecoration(spaceItemDecoration)
            if (!loadingRecentRecipes) addItemDecoration(spaceItemDecoration)
            // Posted so the scroll happens after the new list has been applied and laid out.
            post { scrollToPosition(0) }
        }

        recipeSearchFilterAdapter.updateList(models)
    }

    /**
     * Adds a page to the current list without resetting paging or scrolling.
     */
    override fun appendRecipeList(models: List<UiModel>) {
        recipeSearchFilterAdapter.appendList(models)
    }

    override fun hideRecipeList() {
        binding.listRecyclerView.isVisible = false
    }

    /**
     * Clearing focus also fires the focus listener, which removes the text watcher and tells the
     * presenter focus was lost; the chosen sorting goes to sortPresenter.onApplySort.
     */
    override fun showSortDialog(currentSorting: String) {
        hideSoftInput()
        binding.toolbarEditText.clearFocus()
        SortRecipesBottomSheetDialogFragment
            .newInstance(currentSorting)
            .apply {
                setOnItemClickListener(
                    object : SortRecipesBottomSheetDialogFragment.OnSortingSelectedListener {
                        override fun onSelect(newSorting: String) {
                            sortPresenter.onApplySort(newSorting)
                        }
                    }
                )
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Mirror of showNoSearchResultsBar: results header shown, no-results header hidden and the
     * adapter not collapsed.
     */
    override fun showSearchResultsAndSortHeader(totalRecipesMessage: String) {
        binding.searchNoResultsView.isVisible = false
        recipeSearchFilterAdapter.showCollapsedView(false)
        binding.searchResultsView.isVisible = true
        binding.searchResultsView.setResultsFoundText(totalRecipesMessage)
    }

    override fun hideSearchResultsAndSortHeader() {
        binding.searchNoResultsView.isVisible = false
        binding.searchResultsView.isVisible = false
    }

    /**
     * Inside apply, this::dismiss refers to the dialog fragment, so the button listener can close
     * the dialog itself.
     */
    override fun showFiltersDialog(activeFilters: Map<Int, ActiveRecipeFiltersUiModel>, showThermomix: Boolean) {
        SearchFiltersDialogFragment
            .newInstance(SearchFilterDialogFragmentArguments(activeFilters, showThermomix))
            .apply {
                setOnDialogButtonClickListener(
                    FilterOnDialogButtonClickListener(
                        filterPresenter = filterPresenter,
                        stringProvider = this@RecipeSearchActivity.stringProvider,
                        context = this@RecipeSearchActivity,
                        factory = DialogFactory,
                        onDismissListener = this::dismiss
                    )
                )
            }.show(supportFragmentManager, null)
    }

    /**
     * Slides the filter bar to translationY 0; when the slide ends, the list gets bottom padding
     * equal to the bar height so its last items are not covered. Filters are set right away, not
     * after the animation.
     */
    override fun showFiltersBar(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        binding.activeFiltersView.run {
            setOnActiveFilterRemoveListener(stringProvider, this@RecipeSearchActivity)
            ViewCompat.animate(this)
                .translationY(0F)
                .setInterpolator(AnimationConstants.ANIMATE_ENTER_INTERPOLATOR)
                .setDuration(FILTERS_BAR_TRANSLATION_Y_ANIMATION_DURATION)
                .setListener(
                    object : ViewPropertyAnimatorListener {
                        override fun onAnimationEnd(view: View) {
                            binding.listRecyclerView.setPadding(0, 0, 0, binding.activeFiltersView.height)
                        }

                        override fun onAnimationCancel(view: View) = Unit
                        override fun onAnimationStart(view: View) = Unit
                    }
                )
                .start()
        }
        binding.activeFiltersView.setActiveFilters(activeFiltersMap)
    }

    /**
     * Animates only when the bar is fully shown, moving it down by its own height over 225 - 30 =
     * 195 ms and removing the list padding at the end. Filters are cleared either way.
     */
    override fun hideFiltersBar() {
        if (binding.activeFiltersView.translationY == 0F) {
            ViewCompat.animate(binding.activeFiltersView)
                .translationY(binding.activeFiltersView.height.toFloat())
                .setInterpolator(AnimationConstants.ANIMATE_EXIT_INTERPOLATOR)
                .setDuration(FILTERS_BAR_TRANSLATION_Y_ANIMATION_DURATION - FILTER_BAR_TRANSLATION_Y_ANIMATION_CORRECTION)
                .setListener(
                    object : ViewPropertyAnimatorListener {
                        override fun onAnimationStart(view: View) = Unit
                        override fun onAnimationCancel(view: View) = Unit
                        override fun onAnimationEnd(view: View) {
                            binding.listRecyclerView.setPadding(0, 0, 0, 0)
                        }
                    }
                )
                .start()
        }
        binding.activeFiltersView.clearActiveFilters()
    }

    /**
     * A no-filter-results header is shown the same way as the no-search-results header.
     */
    override fun showNoFilterResultsHeader(searchString: String) = showNoSearchResultsBar(searchString)

    override fun showGetBoxesInNoFilterResultsHeader() {
        binding.searchNoResultsView.showGetBoxesText()
    }

    override fun hideNoFilterResultsHeader() {
        binding.searchNoResultsView.isVisible = false
    }

    override fun clearSearchFocus() {
        binding.toolbarEditText.clearFocus()
    }

    override fun openShop() {
        routeCoordinator.navigateTo(ShopLandingRoute)
    }

    /**
     * Suggestion details and recipe opening use the same preview route with the COOKBOOK_SEARCH
     * source.
     */
    override fun openSuggestionDetails(suggestedRecipeId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                recipeId = suggestedRecipeId,
                source = RecipePreviewFragmentRoute.Source.COOKBOOK_SEARCH
            )
        )
    }

    /**
     * Replaces one row in the grid, e.g. after a favorite change, without rebuilding the list.
     */
    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeSearchFilterAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    override fun openRecipe(recipeId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewFragmentRoute(
                recipeId = recipeId,
                source = RecipePreviewFragmentRoute.Source.COOKBOOK_SEARCH
            )
        )
    }

    /**
     * Shows the history area in place of both result headers.
     */
    private fun showNonRecipeListView() {
        binding.searchNoResultsView.isVisible = false
        binding.searchResultsView.isVisible = false
        binding.historyContainer.isVisible = true
        // Fill the screen below the status bar and the action bar
        binding.historyContainer.layoutParams.height = resources.displayMetrics.heightPixels -
            statusBarHeightProvider.get(resources) -
            actionBarHeightProvider.get(applicationContext)
    }

    /**
     * Replaces any earlier rows with one category row: a header and one suggestion row per recipe.
     * A null list leaves just the header.
     */
    private fun buildTemporalList(recipeList: List<Recipe>?, isTrending: Boolean, textToHighlight: String) {
        binding.historyRowsContainer.removeAllViews()
        (binding.historyRowsContainer.inflate(R.layout.i_search_suggestion_category_row) as LinearLayout).apply {
            initTemporalHeader(isTrending)
            findViewById<LinearLayout>(R.id.suggestionsContainer)
                .apply {
                    recipeList?.forEach { recipe ->
                        addView(createTemporalRow(this, recipe, textToHighlight))
                    }
                }
        }.also(binding.historyRowsContainer::addView)
    }

    /**
     * Works on an inflated category row, setting its header to the trending or the recommendations
     * string.
     */
    private fun LinearLayout.initTemporalHeader(isTrending: Boolean) {
        findViewById<TextView>(R.id.historyText).text = stringProvider.getString(
            if (isTrending) "allrecipesScreen.search.trendingNow" else "allrecipesScreen.search.recipeRecommendations"
        )
    }

    /**
     * Each row loads the image sized to its view, shows the presenter-formatted name with query
     * words in bold, and keeps the recipe in its tag for the click listener.
     */
    private fun createTemporalRow(parent: ViewGroup, recipe: Recipe, subString: String): View {
        return parent.inflate(R.layout.v_search_suggestion).apply {
            findViewById<ImageView>(R.id.imageViewRecipeImage).also {
                imageLoader.loadImageByViewSize(
                    imageView = it,
                    imageUri = recipe.imageUrl,
                    screenName = presenter.getScreenName()
                )
            }
            findViewById<TextView>(R.id.textViewRecipeTitle).also {
                val recipeName = presenter.formatSuggestionRecipeName(recipe)
                boldTextViewSubstring(recipeName, subString, it)
            }

            tag = recipe
            setOnClickListener(SuggestionClickListener(this@RecipeSearchActivity))
        }
    }

    /**
     * Reads the flag written by newIntent; a missing intent or extra counts as false.
     */
    override fun isAddOnExcluded(): Boolean {
        return intent?.extras?.getBoolean(EXTRA_KEY_EXCLUDE_ADDON, false) ?: false
    }

    /**
     * Removing a chip in the filter bar is handled by the filter presenter.
     */
    override fun onActiveFilterRemove(recipeFilter: RecipeFilterUiModel) {
        filterPresenter.onFilterRemoveClick(recipeFilter)
    }

    override fun onSortClick() {
        sortPresenter.onSortClick()
    }

    /**
     * The "get boxes" action in the no-results header goes to the main presenter, which may call
     * openShop.
     */
    override fun onGetBoxesClick() {
        presenter.onShopClick()
    }

    /**
     * Resetting the view only hides the no-filter-results header.
     */
    override fun reset() {
        hideNoFilterResultsHeader()
    }

    override fun updateRecipe(recipe: Recipe) {
        presenter.updateRecipe(recipe)
    }

    override fun hideSoftKeyboard() {
        hideSoftInput()
    }

    private fun moveProgressViewToBottom() = invalidateProgressViewPosition(true)

    private fun resetProgressViewToCenter() = invalidateProgressViewPosition(false)

    /**
     * Called by SuggestionClickListener with the Recipe stored in the clicked row's tag.
     */
    private fun onSuggestionItemClick(recipe: Recipe) {
        presenter.onSuggestionClick(recipe)
    }

    /**
     * Filter and sort presenters report reloads to the main presenter, which reads filters and
     * sorting back from them; favorite and share presenters use the main presenter as their list
     * container. Cross-links are set before each attachView call.
     */
    private fun createHelperPresenters() {
        filterPresenter.setSearchReloadListener(presenter)
        sortPresenter.setSearchReloadListener(presenter)
        presenter.run {
            setFilterProvider(filterPresenter)
            setSortingProvider(sortPresenter)
        }
        filterPresenter.attachView(this)
        sortPresenter.attachView(this)
        recipeFavoritePresenter.setUiModelListContainer(presenter)
        recipeFavoritePresenter.attachView(RecipeFavoriteView(this, this))
        recipeSharePresenter.setUiModelListContainer(presenter)
        recipeSharePresenter.setTrackingScreenProvider(presenter)
        recipeSharePresenter.attachView(RecipeShareView(this))
    }

    /**
     * Only the four helpers are detached here; the main presenter is exposed through getPresenter
     * instead.
     */
    private fun destroyHelperPresenters() {
        recipeFavoritePresenter.detachView()
        filterPresenter.detachView()
        sortPresenter.detachView()
        recipeSharePresenter.detachView()
    }

    /**
     * A single instance, created with the activity before onCreate, so every remove call matches
     * an earlier add by identity.
     */
    private val searchTextWatcher = object : NoopTextWatcher {
        override fun afterTextChanged(text: Editable) {
            presenter.onSearchType(text.toString())
        }
    }

    /**
     * A nested class holding only a weak reference, so suggestion rows do not keep the activity
     * reachable; if it is gone, the click is ignored.
     */
    private class SuggestionClickListener(recipeSearchActivity: RecipeSearchActivity) :
        View.OnClickListener {

        private val activityWeakReference = WeakReference(recipeSearchActivity)

        override fun onClick(v: View) {
            activityWeakReference.get()?.run { onSuggestionItemClick(v.tag as Recipe) }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise voice input results.
         */
        private const val VOICE_INPUT_REQUEST_CODE = 0
        /**
         * Full slide duration in ms for showing the filter bar; hiding subtracts the correction
         * below.
         */
        private const val FILTERS_BAR_TRANSLATION_Y_ANIMATION_DURATION = 225L
        private const val FILTER_BAR_TRANSLATION_Y_ANIMATION_CORRECTION = 30L
        /**
         * Intent extra key shared by newIntent and isAddOnExcluded.
         */
        private const val EXTRA_KEY_EXCLUDE_ADDON = "shouldExcludeAddOns"

        fun newIntent(context: Context, shouldExcludeAddOns: Boolean): Intent {
            return Intent(context, RecipeSearchActivity::class.java).apply {
                putExtra(EXTRA_KEY_EXCLUDE_ADDON, shouldExcludeAddOns)
            }
        }

        /**
         * Splits the query on whitespace, dropping trailing empty parts ("curry " becomes
         * ["curry"]), and bolds the first case-insensitive match of each word. E.g. "Chicken
         * Curry" with "curry chick" bolds 8..13 and 0..5. An empty query shows the plain text.
         */
        private fun boldTextViewSubstring(fullString: String, substring: String, textView: TextView) {
            if (substring.isNotEmpty()) {
                val spannableString = SpannableString(fullString)
                val splitByWhitespace = substring.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }

                splitByWhitespace.forEach { word ->
                    if (fullString.contains(word, true)) {
                        val startIndex = fullString.lowercase(Locale.ROOT).indexOf(word.lowercase(Locale.ROOT))
                        spannableString
                            .setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex,
                                startIndex + word.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    }
                }
                textView.text = spannableString
            } else {
                textView.text = fullString
            }
        }
    }
}
