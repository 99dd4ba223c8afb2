/*
 * Runs the recipe search screen. A toolbar text field sends typed, voice and IME-search input to
 * RecipeSearchPresenter. The presenter answers through the view methods here, which show trending
 * recipes or suggestions in a scrollable history area, or a paged grid of results in the
 * RecyclerView. In onCreate the filter and sort presenters are wired to the main presenter as
 * reload listeners and providers. They are attached there together with the favorite and share
 * presenters, and all four are detached in onDestroy. The text watcher is registered only while
 * the field has focus or the screen is resumed, so some text changes made by code do not reach the
 * presenter. A slide-in bar of active filters changes the list's bottom padding and the progress
 * indicator's bottom margin.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search

import android.app.Activity
import android.content.ActivityNotFoundException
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
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ARecipeSearchBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.FilterOnDialogButtonClickListener
import com.zendemex.androidapp.ui.flows.main.recipe.RecipeSearchFilterAdapter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeFilterPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.RecipeSortPresenter
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.ActiveRecipeFiltersUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.RecipeFilterUiModel
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.SearchFilterDialogFragmentArguments
import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view.SearchFiltersDialogFragment
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeSharePresenter
import com.zendemex.androidapp.ui.flows.main.recipe.share.RecipeShareView
import com.zendemex.androidapp.ui.flows.main.recipe.sort.SortRecipesBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.main.shop.ShopActivity
import com.zendemex.androidapp.ui.flows.main.tabs.NonMenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoritePresenter
import com.zendemex.androidapp.ui.flows.main.tabs.RecipeFavoriteView
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.AnimationConstants
import com.zendemex.androidapp.util.EndlessRecyclerOnScrollListener
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.androidapp.util.ViewUtils
import com.zendemex.androidapp.view.ActiveFiltersView
import com.zendemex.androidapp.view.SearchNoResultsView
import com.zendemex.androidapp.view.SearchResultsView
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.extensions.inflate
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeSuggestion
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.androidapp.presentation.extensions.NoopTextWatcher
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the view for the main search presenter and the filter and sort presenters. It also
 * receives remove clicks from the active filters bar, sort clicks from the results header and
 * get-boxes clicks from the no-results header, forwarding each to the matching presenter.
 */
@Suppress("TooManyFunctions", "LargeClass")
class RecipeSearchActivity : BaseActivity(), RecipeSearchContract.View, ActiveFiltersView.OnActiveFilterRemoveListener,
    SearchResultsView.OnSortClickListener, SearchNoResultsView.OnGetBoxesClickListener, Injectable {

    /**
     * Main search presenter. It is also passed to the filter and sort presenters as their reload
     * listener, and to the favorite and share presenters as their list container, so all result
     * updates go through it.
     */
    @Inject
    override lateinit var presenter: RecipeSearchPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var filterPresenter: RecipeFilterPresenter

    @Inject
    lateinit var recipeFavoritePresenter: RecipeFavoritePresenter

    @Inject
    lateinit var sortPresenter: RecipeSortPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var recipeSharePresenter: RecipeSharePresenter

    /**
     * Created on first access, which happens in onCreate through setContentView, and reused for
     * every view lookup afterwards.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ARecipeSearchBinding.inflate(layoutInflater)
    }
    /**
     * Set up in onCreate. It is reset in showRecipeList so paging starts over for each new result
     * list.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener
    private lateinit var recipeSearchFilterAdapter: RecipeSearchFilterAdapter
    /**
     * Base bottom margin of the progress view when it sits at the bottom, read from a dimension
     * resource in onCreate.
     */
    private var defaultPadding = 0
    private lateinit var spaceItemDecoration: SpaceItemDecoration

    /**
     * Saved in onCreateOptionsMenu and stay null until then. invalidateMenu uses safe calls, so a
     * visibility update that arrives before the menu exists has no effect.
     */
    private var actionClearSearchItem: MenuItem? = null
    private var actionVoiceSearchItem: MenuItem? = null

    /**
     * Sends every edit of the search field to presenter.onSearchType. Only afterTextChanged adds
     * anything to the default behaviour.
     */
    private val searchTextWatcher = object : NoopTextWatcher {
        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            super.beforeTextChanged(sequence, start, count, after)
        }

        override fun onTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            super.onTextChanged(sequence, start, count, after)
        }

        override fun afterTextChanged(s: Editable) {
            // Passes the whole current text, not the changed range. Clearing the field therefore
            // sends an empty string.
            presenter.onSearchType(s.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Links the helper presenters before the adapter below is built from them and before any
        // input can reach the presenter.
        createHelperPresenters()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_back, theme)?.apply {
                    setTint(getColor(R.color.gray_500))
                }
            )
        }

        spaceItemDecoration = SpaceItemDecoration(
            resources.getDimensionPixelSize(R.dimen.recipe_grid_space)
        )

        with(binding.listRecyclerView) {
            // The adapter receives the favorite, share and main presenters, so clicks on items in
            // the grid go straight to them and not through this activity.
            recipeSearchFilterAdapter = RecipeSearchFilterAdapter(
                recipeFavoritePresenter,
                recipeSharePresenter,
                presenter,
                imageLoader,
                stringProvider
            )

            // The column count comes from an integer resource, so it can differ between resource
            // configurations.
            val gridLayoutManager = GridLayoutManager(
                this@RecipeSearchActivity,
                resources.getInteger(R.integer.recipe_item_list_grid_columns)
            )
            layoutManager = gridLayoutManager
            adapter = recipeSearchFilterAdapter

            endlessScrollListener = object : EndlessRecyclerOnScrollListener(gridLayoutManager) {
                // The page number is ignored. The presenter works out what to load next and adds
                // it through appendRecipeList.
                override fun onLoadMore(page: Int) {
                    presenter.onScreenEndAchieved()
                }
            }
            addOnScrollListener(endlessScrollListener)
        }

        defaultPadding = resources.getDimensionPixelSize(R.dimen.activity_margin_extra_big)

        binding.searchResultsView.setOnSortClickListener(this)
        binding.searchNoResultsView.setOnGetBoxesClickListener(this)

        binding.filtersFab.setOnClickListener { filterPresenter.onFiltersClick() }

        // Focuses the field as soon as the screen opens, so typing can start at once.
        with(binding.toolbarEditText) {
            contentDescription = stringProvider.getString("search")
            requestFocus()
            // Registers the watcher only while the field has focus. It removes the watcher before
            // adding it, because TextView keeps a list of watchers and would otherwise call a
            // watcher registered twice two times for each edit.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                presenter.onFocusChangeSearchEditText(hasFocus)
                if (hasFocus) {
                    binding.toolbarEditText.removeTextChangedListener(searchTextWatcher)
                    binding.toolbarEditText.addTextChangedListener(searchTextWatcher)
                } else {
                    binding.toolbarEditText.removeTextChangedListener(searchTextWatcher)
                }
            }
            // Only the IME search action is handled and consumed. Other editor actions return
            // false and keep their default handling.
            setOnEditorActionListener { _, actionId: Int, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.onSearchAction()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removes before adding for the same reason as in the focus listener, since focus changes
        // and resume can both register the watcher.
        binding.toolbarEditText.removeTextChangedListener(searchTextWatcher)
        binding.toolbarEditText.addTextChangedListener(searchTextWatcher)
    }

    override fun onPause() {
        // Unregistered while paused so edits made off screen, such as restored text, do not
        // trigger a search.
        binding.toolbarEditText.removeTextChangedListener(searchTextWatcher)
        super.onPause()
    }

    override fun onDestroy() {
        // Removes the endless-scroll listener before the helper presenters are detached.
        binding.listRecyclerView.clearOnScrollListeners()
        destroyHelperPresenters()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recipe_search, menu)

        // Keeps references to the clear and voice items and sets their titles from the string
        // provider instead of the menu resource.
        menu.findItem(R.id.action_clear).apply {
            title = stringProvider.getString("clear.search")
            actionClearSearchItem = this
        }
        menu.findItem(R.id.action_voice).apply {
            title = stringProvider.getString("voice.search")
            actionVoiceSearchItem = this
        }

        // Called only after both items are stored, so the presenter's invalidateMenu call can set
        // their visibility right away.
        presenter.onMenuReady()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Respond to the action bar's Up/Home button
        android.R.id.home -> {
            // Hides the keyboard before leaving so it does not stay open over the previous screen.
            hideSoftInput(this)
            onBackPressed()
            true
        }
        R.id.action_voice -> {
            presenter.onVoiceSearchClick()
            true
        }
        R.id.action_clear -> {
            // The presenter is told first. setText("") then also calls onSearchType with an empty
            // string if the watcher is registered at that point.
            presenter.onClearClick()
            binding.toolbarEditText.setText("")
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores every result except a successful speech recognition request. A cancelled
        // recognition returns here without changing the field.
        if (requestCode != REQUEST_CODE_SPEECH_RECOGNITION ||
            resultCode != Activity.RESULT_OK
        ) return

        data?.let { intentData ->
            intentData.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let {
                if (it.isNotEmpty()) {
                    // Uses only the first entry in the result list. An empty list does nothing.
                    val recognizedText = it[0]
                    // Removes the watcher so that putting the recognized text into the field does
                    // not also fire onSearchType. The presenter receives the text once, through
                    // onVoiceSearch.
                    binding.toolbarEditText.removeTextChangedListener(searchTextWatcher)
                    binding.toolbarEditText.setText(recognizedText)
                    presenter.onVoiceSearch(recognizedText)
                }
            }
        }
    }

    override fun hideFilterButton() {
        binding.filtersFab.visibility = View.GONE
    }

    override fun showFilterButton() {
        binding.filtersFab.visibility = View.VISIBLE
    }

    override fun showError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Both flags are applied independently. For example, (true, false) shows clear and hides
     * voice.
     */
    override fun invalidateMenu(isClearActionVisible: Boolean, isVoiceActionVisible: Boolean) {
        actionClearSearchItem?.isVisible = isClearActionVisible
        actionVoiceSearchItem?.isVisible = isVoiceActionVisible
    }

    override fun showTrendingRecipes(trendingRecipes: List<Recipe>, searchTerm: String) {
        showNonRecipeListView()
        // The true flag selects the trending-now header for the list.
        buildTemporalList(trendingRecipes, true, searchTerm)
    }

    override fun showSearchSuggestions(suggestionItems: List<RecipeSuggestion>, searchTerm: String) {
        showNonRecipeListView()

        // Each suggestion becomes a copy of Recipe.EMPTY that carries only its id, title, headline
        // and image URL, so it can use the same row builder as trending recipes. The false flag
        // selects the recommendations header.
        buildTemporalList(
            suggestionItems.map {
                Recipe.EMPTY.copy(
                    recipeId = it.recipeId,
                    title = it.title,
                    headline = it.headline,
                    imageUrl = it.imageUrl
                )
            },
            false,
            searchTerm
        )
    }

    /**
     * Builds the same header row as buildTemporalList, but puts one empty-state view holding the
     * message in it instead of recipe rows.
     */
    override fun showNoSuggestionsFound(message: String) {
        showNonRecipeListView()
        binding.historyRowsContainer.removeAllViews()
        // Passes true to inflate and does not add the row afterwards, unlike buildTemporalList,
        // which inflates without that argument and then calls addView itself.
        val tempRow = binding.historyRowsContainer.inflate(
            R.layout.include_search_suggestion_row_header,
            true
        ) as LinearLayout
        initTemporalHeader(tempRow, false)
        val tempContainer = tempRow.findViewById<LinearLayout>(R.id.history_items_container)
        val tempItem = tempContainer.inflate(R.layout.include_empty_view).apply {
            findViewById<TextView>(R.id.tvEmpty).text = message
        }
        tempContainer.addView(tempItem)
    }

    override fun promptVoiceInput(language: String, message: String) {
        // Requests free-form recognition in the given language and shows the given message as the
        // prompt. The result comes back in onActivityResult under REQUEST_CODE_SPEECH_RECOGNITION.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, message)
        try {
            startActivityForResult(intent, REQUEST_CODE_SPEECH_RECOGNITION)
        } catch (e: ActivityNotFoundException) {
            Timber.tag("RecipeSearchActivity").d(e)
        }
    }

    override fun hideAll() {
        binding.historyContainer.visibility = View.GONE
        hideSearchResultsAndSortHeader()
        binding.listRecyclerView.visibility = View.GONE
    }

    /**
     * At the bottom, the margin leaves room for the active filters bar when that bar is shown,
     * which means its translationY is 0. For example, with defaultPadding 48 and a bar 120 px
     * high, the margin is 168. With the bar hidden it is 48. Centered, the margin is 0.
     */
    private fun invalidateProgressViewPosition(moveToBottom: Boolean) {
        with(binding.progressView) {
            with(layoutParams as CoordinatorLayout.LayoutParams) {
                if (moveToBottom) {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    bottomMargin = if (binding.activeFiltersView.translationY == 0f) {
                        defaultPadding + binding.activeFiltersView.height
                    } else {
                        defaultPadding
                    }
                } else {
                    bottomMargin = 0
                    gravity = Gravity.CENTER
                }
                // The params object is assigned back to the view so the new gravity and margin are
                // applied.
                layoutParams = this
            }
        }
    }

    override fun showProgress(toBeMovedToBottom: Boolean) {
        if (toBeMovedToBottom) {
            moveProgressViewToBottom()
        } else {
            resetProgressViewToCenter()
        }
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    override fun showNoSearchResultsBar(message: String) {
        binding.searchNoResultsView.visibility = View.VISIBLE
        // The adapter is told to switch to its collapsed view together with the header switch.
        // showSearchResultsAndSortHeader reverses this.
        recipeSearchFilterAdapter.showCollapsedView(true)
        binding.searchResultsView.visibility = View.GONE

        binding.searchNoResultsView.setNoResultsFoundText(message)
    }

    override fun showRecipeList(models: List<UiModel>, isOnlyList: Boolean) {
        // Resets the endless-scroll state so the new list starts again from the first page.
        endlessScrollListener.reset()
        binding.historyContainer.visibility = View.GONE
        binding.historyRowsContainer.removeAllViews()
        binding.listRecyclerView.visibility = View.VISIBLE
        // Always removes the decoration first so it is never added twice. It is added back only
        // when the list is not a single plain list.
        binding.listRecyclerView.removeItemDecoration(spaceItemDecoration)
        if (!isOnlyList) {
            // Add decoration
            binding.listRecyclerView.addItemDecoration(spaceItemDecoration)
        }
        // Scrolls after the current frame so the scroll happens once the new content is laid out,
        // not before.
        binding.listRecyclerView.post {
            binding.listRecyclerView.scrollToPosition(0)
        }
        recipeSearchFilterAdapter.updateList(models)
    }

    override fun appendRecipeList(models: List<UiModel>) {
        // Adds to the current list without resetting paging or scroll position. Used for the pages
        // requested from onLoadMore.
        recipeSearchFilterAdapter.appendList(models)
    }

    override fun hideRecipeList() {
        binding.listRecyclerView.visibility = View.GONE
    }

    override fun showSortDialog(currentSorting: String) {
        // Hides the keyboard and drops focus from the field before the sheet opens. Losing focus
        // also unregisters the text watcher.
        hideSoftInput(this)
        binding.toolbarEditText.clearFocus()
        val dialogFragment = SortRecipesBottomSheetDialogFragment.newInstance(currentSorting)
        // The chosen sorting goes to the sort presenter. That presenter is linked to the main
        // presenter as its reload listener.
        dialogFragment.setOnItemClickListener(object : SortRecipesBottomSheetDialogFragment.OnSortingSelectedListener {
            override fun onSelect(newSorting: String) {
                sortPresenter.onApplySort(newSorting)
            }
        })
        dialogFragment.show(supportFragmentManager, null)
    }

    override fun onSortClick() {
        sortPresenter.onSortClick()
    }

    override fun showSearchResultsAndSortHeader(totalRecipesMessage: String) {
        binding.searchNoResultsView.visibility = View.GONE
        recipeSearchFilterAdapter.showCollapsedView(false)
        binding.searchResultsView.visibility = View.VISIBLE

        binding.searchResultsView.setResultsFoundText(totalRecipesMessage)
    }

    override fun hideSearchResultsAndSortHeader() {
        binding.searchNoResultsView.visibility = View.GONE
        binding.searchResultsView.visibility = View.GONE
    }

    override fun showFiltersDialog(activeFilters: Map<Int, ActiveRecipeFiltersUiModel>, shouldShowNewFilterSection: Boolean) {
        val filtersDialog = SearchFiltersDialogFragment.newInstance(
            SearchFilterDialogFragmentArguments(
                activeFilters,
                shouldShowNewFilterSection
            )
        )

        // Button clicks in the dialog go to the filter presenter, and onDismiss closes this same
        // dialog instance.
        filtersDialog.setOnDialogButtonClickListener(
            FilterOnDialogButtonClickListener(
                recipeFilterPresenter = filterPresenter,
                stringProvider = stringProvider,
                context = this,
                dialogFactory = DialogFactory,
                onDismiss = { filtersDialog.dismiss() }
            )
        )
        filtersDialog.show(supportFragmentManager, null)
    }

    override fun showFiltersBar(activeFiltersMap: Map<Int, ActiveRecipeFiltersUiModel>) {
        // The listener is set again each time the bar is shown, so remove clicks come back to
        // onActiveFilterRemove.
        binding.activeFiltersView
            .setOnActiveFilterRemoveListener(stringProvider = stringProvider, listener = this)

        // Slides the bar up to its resting position. Only when the animation ends does the list
        // get bottom padding equal to the bar's height, so the last items are not hidden under it.
        ViewCompat.animate(binding.activeFiltersView)
            .translationY(0f)
            .setInterpolator(AnimationConstants.ANIMATE_ENTER_INTERPOLATOR)
            .setDuration(225L)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                override fun onAnimationEnd(view: View) {
                    binding.listRecyclerView
                        .setPadding(0, 0, 0, binding.activeFiltersView.height)
                }

                override fun onAnimationCancel(view: View) {}
            })
            .start()

        binding.activeFiltersView.setActiveFilters(activeFiltersMap)
    }

    override fun hideFiltersBar() {
        // Animates only when the bar is currently shown. It slides down by its own height, and the
        // list padding is removed when that animation ends. The active filters are cleared in
        // either case.
        if (binding.activeFiltersView.translationY == 0f) {
            ViewCompat.animate(binding.activeFiltersView)
                .translationY(binding.activeFiltersView.height.toFloat())
                .setInterpolator(AnimationConstants.ANIMATE_EXIT_INTERPOLATOR)
                .setDuration(195L)
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationStart(view: View) {}
                    override fun onAnimationEnd(view: View) {
                        binding.listRecyclerView
                            .setPadding(0, 0, 0, 0)
                    }

                    override fun onAnimationCancel(view: View) {}
                })
                .start()
        }
        binding.activeFiltersView.clearActiveFilters()
    }

    override fun showGetBoxesInNoFilterResultsHeader() {
        binding.searchNoResultsView.showGetBoxesText()
    }

    override fun hideNoFilterResultsHeader() {
        binding.searchNoResultsView.visibility = View.GONE
    }

    override fun clearSearchFocus() {
        binding.toolbarEditText.clearFocus()
    }

    override fun openShop() {
        startActivity(ShopActivity.createDefaultIntent(this))
    }

    override fun openSuggestionDetails(suggestedRecipeId: String) {
        startActivity(RecipeActivity.createEditableModeIntent(this, suggestedRecipeId, true))
    }

    override fun updateItemAtPosition(position: Int, updatedNonMenuRecipeUiModel: NonMenuRecipeUiModel) {
        recipeSearchFilterAdapter.updateRecipe(position, updatedNonMenuRecipeUiModel)
    }

    override fun openRecipe(recipeId: String) {
        startActivity(RecipeActivity.createEditableModeIntent(this, recipeId, true))
    }

    override fun onActiveFilterRemove(recipeFilter: RecipeFilterUiModel) {
        filterPresenter.onFilterRemoveClick(recipeFilter)
    }

    override fun onGetBoxesClick() {
        presenter.onShopClick()
    }

    override fun reset() {
        hideNoFilterResultsHeader()
    }

    override fun updateRecipe(recipe: Recipe) {
        presenter.updateRecipe(recipe)
    }

    override fun hideSoftKeyboard() {
        hideSoftInput(this)
    }

    private fun showNonRecipeListView() {
        binding.searchNoResultsView.visibility = View.GONE
        binding.searchResultsView.visibility = View.GONE
        binding.historyContainer.visibility = View.VISIBLE
        // Sets the history area's height to the screen height minus the status bar and action bar.
        // For example, 2000 − 60 − 140 gives 1800 px. The existing params object is changed in
        // place.
        val layoutParams = binding.historyContainer.layoutParams
        layoutParams.height = resources.displayMetrics.heightPixels
            .minus(ViewUtils.getStatusBarHeight(resources))
            .minus(ViewUtils.getActionBarHeight(applicationContext))
    }

    private fun buildTemporalList(
        recipes: List<Recipe>?,
        showTrending: Boolean,
        filter: String
    ) {
        // Clears earlier rows so each call shows exactly one header row holding the given recipes.
        // A null list gives a header with no items.
        binding.historyRowsContainer.removeAllViews()
        val tempRow = binding.historyRowsContainer.inflate(
            R.layout.include_search_suggestion_row_header
        ) as LinearLayout
        initTemporalHeader(tempRow, showTrending)
        val tempContainer = tempRow.findViewById<LinearLayout>(R.id.history_items_container)
        recipes?.forEach { suggestion: Recipe ->
            val tempItem = createTemporalRow(tempContainer, suggestion, filter)
            tempContainer.addView(tempItem)
        }
        binding.historyRowsContainer.addView(tempRow)
    }

    private fun initTemporalHeader(tempRow: LinearLayout, showTrending: Boolean) {
        // Picks the string key from the flag. true gives the trending-now text, and false gives
        // the recommendations text.
        tempRow.findViewById<TextView>(R.id.history_header_text).text =
            stringProvider.getString(
                if (showTrending) {
                    "allrecipesScreen.search.trendingNow"
                } else {
                    "allrecipesScreen.search.recipeRecommendations"
                }
            )
    }

    private fun createTemporalRow(
        tempContainer: LinearLayout,
        suggestion: Recipe,
        filter: String
    ): View =
        tempContainer.inflate(R.layout.suggestion_small_view).apply {
            val recipeImageView = findViewById<ImageView>(R.id.small_item_recipe_image)
            val recipeNameView = findViewById<TextView>(R.id.small_item_recipe_name)
            imageLoader.loadImageByViewSize(
                recipeImageView,
                suggestion.imageUrl,
                presenter.screenName
            )
            val suggestionText = RecipeUtils.formatSuggestionRecipeName(suggestion)
            // Highlights the typed words inside the formatted name, as described at
            // boldTextViewSubstring.
            boldTextViewSubstring(suggestionText, filter, recipeNameView)
            tag = suggestion
            setOnClickListener(SuggestionClickListener(this@RecipeSearchActivity))
        }

    private fun moveProgressViewToBottom() {
        invalidateProgressViewPosition(true)
    }

    private fun resetProgressViewToCenter() {
        invalidateProgressViewPosition(false)
    }

    private fun onSuggestionItemClick(clickedTemporalRow: Recipe) {
        presenter.onSuggestionClick(clickedTemporalRow)
    }

    /**
     * Links the helper presenters to the main presenter in both directions. The filter and sort
     * presenters reload the search through it, and it reads the current filters and sorting from
     * them. After that each helper is attached to a view.
     */
    private fun createHelperPresenters() {
        filterPresenter.setSearchReloadListener(presenter)
        sortPresenter.setSearchReloadListener(presenter)
        presenter.setFilterProvider(filterPresenter)
        presenter.setSortingProvider(sortPresenter)

        filterPresenter.attachView(this)
        sortPresenter.attachView(this)

        recipeFavoritePresenter.setUiModelListContainer(presenter)
        recipeFavoritePresenter.attachView(RecipeFavoriteView(this, this))

        recipeSharePresenter.setUiModelListContainer(presenter)
        recipeSharePresenter.setTrackingScreenProvider(presenter)
        recipeSharePresenter.attachView(RecipeShareView(this))
    }

    /**
     * Detaches the four helper presenters attached in createHelperPresenters.
     */
    private fun destroyHelperPresenters() {
        recipeFavoritePresenter.detachView()
        filterPresenter.detachView()
        sortPresenter.detachView()
        recipeSharePresenter.detachView()
    }

    /**
     * Holds the activity only through a WeakReference, so the listener stored on each row view
     * does not keep the activity alive itself. A click after the activity has been collected does
     * nothing.
     */
    private class SuggestionClickListener constructor(recipeSearchActivity: RecipeSearchActivity) :
        View.OnClickListener {

        private val activityWeakReference: WeakReference<RecipeSearchActivity> = WeakReference(recipeSearchActivity)

        override fun onClick(v: View) {
            // The cast expects the tag set in createTemporalRow.
            activityWeakReference.get()?.onSuggestionItemClick(v.tag as Recipe)
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognize speech results.
         */
        private const val REQUEST_CODE_SPEECH_RECOGNITION = 0
        /**
         * Splits the query on whitespace and bolds only the first match of each word in the text,
         * ignoring case. For example, text "Chicken Curry Bowl" with query "curry bo" bolds 8–13
         * ("Curry") and 14–16 ("Bo"). An empty query leaves the text plain.
         */
        private fun boldTextViewSubstring(fullText: String, partialText: String, tempTextView: TextView) {
            if (partialText.isNotEmpty()) {
                val spannedText = SpannableString(fullText)
                partialText.split("""\s+""".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
                    // Words that do not occur anywhere in the text are skipped, so they add no
                    // span.
                    if (fullText.contains(it, ignoreCase = true)) {
                        // Both strings are lower-cased with Locale.ROOT before searching, so the
                        // match does not depend on the device locale.
                        val start = fullText.lowercase(Locale.ROOT).indexOf(
                            string = it.lowercase(Locale.ROOT),
                            startIndex = 0,
                            ignoreCase = false
                        )
                        spannedText.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            start + it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                tempTextView.text = spannedText
            } else {
                tempTextView.text = fullText
            }
        }
    }
}
