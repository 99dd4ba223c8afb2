/*
 * Shows a full-screen dialog in which the user picks extra recipes for one week, drawn with
 * Compose and driven by a TEA store built from the injected reducer and middleware delegate.
 * show() puts the week and subscription ids into the arguments. onCreate binds the shared
 * listeners to the screen and week, onCreateView turns UI callbacks into store events or listener
 * calls, and onViewCreated sends the load and init events. State flows from the store through
 * states() into CrossSellingFullPageScreen and into the delegate provider's state-driven effects.
 * When the meal choice is done, the result goes to the parent fragment manager and the dialog
 * closes.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent.Screen
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider
import com.zendemex.features.browsebycategories.ui.screen.SubscriptionActionListener
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable.CrossSellingFullPageScreen
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware.CrossSellingFullPageMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageUiEvent
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt sets the injected fields below during attach, so none of them may be read from a field
 * initializer or the constructor.
 */
@AndroidEntryPoint
class CrossSellingFullPageFragment : Hilt_CrossSellingFullPageFragment(), WeekIdProvider {

    /**
     * Turns each BrowseEvent into a new BrowseState and commands for the store that createStore
     * builds.
     */
    @Inject
    lateinit var reducer: BrowseCategoryReducer

    /**
     * Handles the commands the reducer emits for this screen; it is handed to every store
     * createStore makes.
     */
    @Inject
    lateinit var middlewareDelegate: CrossSellingFullPageMiddlewareDelegate

    /**
     * Bound in onCreate and used again in setContent, where its scope renders the state-driven
     * drawers, previews and the close-on-done effect.
     */
    @Inject
    lateinit var sharedScreenActionDelegateProvider: SharedScreenActionDelegateProvider

    @Inject
    lateinit var sharedAnalyticsActionListener: SharedAnalyticsActionListener

    @Inject
    lateinit var sharedRecipeCardActionListener: SharedRecipeCardActionListener

    @Inject
    lateinit var subscriptionActionListener: SubscriptionActionListener

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    @Inject
    lateinit var categoryRedirect: CategoryRedirect

    /**
     * Set only by loadData; nothing else in this class reads it.
     */
    private var parentCategoryId: String? = null

    /**
     * The store is given as a function reference, not built here, because createStore reads
     * injected fields that are still unset while this initializer runs.
     */
    private val composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState> =
        ComposeTeaScreen(LifecycleAwareStoreHolder(lifecycle, ::createStore))

    private lateinit var composeView: ComposeView

    /**
     * Lazy so the arguments are read on first use, which in practice is the bind calls in
     * onCreate; requireArguments throws if no arguments were set, so the fragment must be made
     * through show() or given the same keys. A missing key yields the given default instead of
     * null.
     */
    private val weekId by lazy {
        WeekId(
            requireArguments().getString("week_id", ""),
            requireArguments().getString("subscription_id", "")
        )
    }

    /**
     * Hands out the same lazily built WeekId the events below use, so callers of the provider and
     * the store see one week.
     */
    override fun weekId(): WeekId = weekId

    private fun createStore(): BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> {
        // Every store starts from BrowseState.EMPTY and is filled only after the Load and Init
        // events from onViewCreated are processed.
        return BaseStore(BrowseState.EMPTY, reducer, middlewareDelegate)
    }

    /**
     * The ComposeView is kept in a field so onDestroyView can clear it; a new one is made each
     * time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        composeView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setContent {
                // Delegates to the store's state stream, so every new BrowseState recomposes the
                // whole screen below with fresh values.
                val crossSellingFullPageState by composeTeaScreen.states()
                CrossSellingFullPageScreen(
                    toolbarUiModel = crossSellingFullPageState.toolbarUiModel,
                    toolbarActions = BrowseToolbarActions(
                        onCloseClick = { dismiss() },
                        onSelectedItemsBadgeClick = { openEditableOrderSummary() }
                    ),
                    categoryTabIndicatorUiModel = crossSellingFullPageState.categoryTabIndicatorUiModel,
                    categoriesRecipesUiModel = crossSellingFullPageState.categoriesRecipesUiModel,
                    browseRecipeAction = with(sharedRecipeCardActionListener) {
                        // The seven lambdas are positional: add, increase, decrease, subscription
                        // click, hide tooltip, hide warning pill, item click. Their order must
                        // match the BrowseRecipeActions constructor or clicks reach the wrong
                        // handler.
                        BrowseRecipeActions(
                            { uiModel ->
                                onAddMealButtonClickListener(uiModel)
                            },
                            { uiModel ->
                                onIncreaseButtonClickListener(uiModel)
                            },
                            { uiModel ->
                                onDecreaseButtonClickListener(uiModel)
                            },
                            { uiModel ->
                                subscriptionActionListener.onSubscriptionClickListener(uiModel, Origin.CrossSelling)
                            },
                            {
                                // Tooltip and warning-pill dismissals bypass the shared listener
                                // and go straight to the store as RecipeCardUiEvents.
                                composeTeaScreen.accept(RecipeCardUiEvent.OnHideAddonSubscriptionCheckboxTooltip)
                            },
                            {
                                composeTeaScreen.accept(RecipeCardUiEvent.OnHideUnsubscribedAddonWarningPillUiModel)
                            },
                            { uiModel ->
                                onClickItem(uiModel.recipeId)
                            }
                        )
                    },
                    crossSellingUiModel = crossSellingFullPageState.crossSellingUiModel,
                    feedbackBarUiModel = crossSellingFullPageState.feedbackBarUiModel,
                    confirmationToastProvider = confirmationToastProvider,
                    confirmationToastUiModel = crossSellingFullPageState.confirmationToastUiModel,
                    addonSubscriptionCheckboxTooltipUiModel = crossSellingFullPageState.addonSubscriptionCheckBoxTooltipUiModel,
                    unsubscribedAddonWarningPillUiModel = crossSellingFullPageState.unsubscribedAddonWarningPillUiModel,
                    confirmOrderInfo = crossSellingFullPageState.confirmOrderInfo,
                    showProgress = crossSellingFullPageState.showProgress,
                    status = crossSellingFullPageState.status,
                    analyticsActions = with(sharedAnalyticsActionListener) {
                        // Each analytics callback adds Screen.CrossSellingFullPage. The
                        // subcategory click copies seven fields into a new BrowseClickActionInfo,
                        // while the recipe click copies only four and leaves the rest at the
                        // constructor defaults.
                        BrowseAnalyticsActions(
                            onSwipeSubCategory = {
                                onSwipeSubCategory(Screen.CrossSellingFullPage)
                            },
                            onScrolledToEnd = {
                                onScrolledToEnd(Screen.CrossSellingFullPage)
                            },
                            onSubCategoryClick = { info ->
                                onSubCategoryClick(
                                    BrowseClickActionInfo(
                                        categoryId = info.categoryId,
                                        subcategoryId = info.subcategoryId,
                                        position = info.position,
                                        parentPosition = info.parentPosition,
                                        categoryLabel = info.categoryLabel,
                                        subcategoryLabel = info.subcategoryLabel,
                                        subscriptionPreset = info.subscriptionPreset
                                    ),
                                    Screen.CrossSellingFullPage
                                )
                            },
                            onRecipeClick = { info, recipeId, uiElement ->
                                onRecipeClick(
                                    BrowseClickActionInfo(
                                        position = info.position,
                                        categoryLabel = info.categoryLabel,
                                        subcategoryLabel = info.subcategoryLabel,
                                        subscriptionPreset = info.subscriptionPreset
                                    ),
                                    Screen.CrossSellingFullPage,
                                    recipeId,
                                    uiElement
                                )
                            },
                            onConfirmOrderClick = { confirmInfo ->
                                onConfirmOrderClick(confirmInfo, Screen.CrossSellingFullPage)
                            }
                        )
                    },
                    onFeedbackBarDismiss = { composeTeaScreen.accept(CrossSellingFullPageUiEvent.OnDismissFeedbackBar) },
                    onSubcategoryPillClickListener = {
                        composeTeaScreen.accept(CrossSellingFullPageUiEvent.OnSubcategoryPillClick(it.subcategoryId))
                    },
                    onSkipButtonClicked = {
                        composeTeaScreen.accept(SaveSelectionUiEvent.SkipClick(weekId))
                    },
                    onConfirmButtonClicked = {
                        composeTeaScreen.accept(SaveSelectionUiEvent.ConfirmOrderClick(weekId))
                    },
                    onScrollToSubcategory = { subcategoryId ->
                        composeTeaScreen.accept(CrossSellingFullPageUiEvent.OnScrollToSubcategory(subcategoryId))
                    },
                    onPostScrollToSubcategory = {
                        composeTeaScreen.accept(CrossSellingFullPageUiEvent.ClearScrollToIndex)
                    }
                )
                // Inside this scope each call reacts to the current state.
                // CrossSellingMealChoiceIsDone gets closeFragment, so finishing the choice posts
                // the result and dismisses the dialog.
                sharedScreenActionDelegateProvider {
                    crossSellingFullPageState.CrossSellingMealChoiceIsDone(
                        ::closeFragment
                    )
                    crossSellingFullPageState.ShowRecipePreview()
                    crossSellingFullPageState.ShowAgeVerification()
                    crossSellingFullPageState.ShowCustomizationDrawer()
                    crossSellingFullPageState.ShowSkipOrUnSubscriptionDrawer(Origin.CrossSelling)
                }
            }
        }
        return composeView
    }

    /**
     * Runs on every view creation, not once per fragment, so the three events below are sent again
     * whenever the view is rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // show() writes no parent_category_id key, so the default is used unless the arguments
        // were built elsewhere.
        loadData(requireArguments().getString("parent_category_id", ""))
        // Load goes out first, then Init, then the addon subscription hookup tagged with
        // Origin.CrossSelling.
        composeTeaScreen.accept(RecipeCardUiEvent.Init(weekId))
        composeTeaScreen.accept(RecipeCardUiEvent.SubscribeToAddonSubscriptionConsumerEvents(Origin.CrossSelling))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the child views of the ComposeView that the field still holds after the view is
        // destroyed.
        composeView.removeAllViews()
    }

    /**
     * The bind calls must run before onCreateView wires their callbacks into the UI, so the
     * listeners already hold the screen and week when clicks arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with a full-screen dialog theme makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL, R.style.Theme_ZendeMex_DialogFullScreen)
        sharedScreenActionDelegateProvider.bind(composeTeaScreen, weekId)
        sharedRecipeCardActionListener.bind(composeTeaScreen, weekId)
        subscriptionActionListener.bind(composeTeaScreen, weekId)
        sharedAnalyticsActionListener.bind(composeTeaScreen, weekId)
    }

    /**
     * The dialog's window is first available after super.onStart, so the flag change happens here
     * rather than in onCreate.
     */
    override fun onStart() {
        super.onStart()
        updateSystemUiVisibility()
    }

    /**
     * Clearing FLAG_FULLSCREEN lets the status bar show over the full-screen dialog; with no
     * dialog or window the safe calls do nothing.
     */
    private fun updateSystemUiVisibility() {
        // Update displaying the status bar
        val window = dialog?.window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Called only through CrossSellingMealChoiceIsDone. The parent must listen on the same request
     * key and read the result under the result key; bundleOf throws if the result type is one a
     * Bundle cannot hold.
     */
    private fun closeFragment(result: BrowseByCategoriesRoute.BrowseCategoryResult) {
        parentFragmentManager.setFragmentResult(
            "BBC_CROSS_SELLING_FRAGMENT_REQUEST_KEY",
            bundleOf("BBC_CROSS_SELLING_FRAGMENT_RESULT_KEY" to result)
        )
        // The result is set before dismissing, so the parent's listener gets it once it is
        // started.
        dismiss()
    }

    /**
     * The order summary gets confirmOrder as its callback, so confirming there sends the same
     * ConfirmOrderClick event as the screen's confirm button.
     */
    private fun openEditableOrderSummary() {
        categoryRedirect.openEditableOrderSummary(weekId, ::confirmOrder)
    }

    private fun confirmOrder() {
        composeTeaScreen.accept(SaveSelectionUiEvent.ConfirmOrderClick(weekId))
    }

    /**
     * Stores the id, but the Load event carries only the week, so the id does not reach the store
     * through this call.
     */
    private fun loadData(parentCategoryId: String) {
        this.parentCategoryId = parentCategoryId
        composeTeaScreen.accept(CrossSellingFullPageUiEvent.Load(weekId))
    }

    companion object {
        /**
         * Builds a new fragment per call, sets its arguments before show() so the lazy weekId can
         * read them in onCreate, and tags it with the simple class name.
         */
        fun show(fragmentManager: FragmentManager, weekId: String, subscriptionId: String) {
            CrossSellingFullPageFragment().apply {
                arguments = bundleOf(
                    "week_id" to weekId,
                    "subscription_id" to subscriptionId
                )
            }.also { fragment ->
                fragment.show(fragmentManager, CrossSellingFullPageFragment::class.java.simpleName)
            }
        }
    }
}
