/*
 * Shows a full-screen dialog with a cross-selling recipe carousel. A TEA store built from the
 * injected reducer and middleware holds the screen state. The Compose content renders BrowseState
 * and turns each user action into a store event that carries the week from the fragment arguments.
 * The shared screen delegate and the analytics listener are bound to the same ComposeTeaScreen in
 * onCreate, before any view exists. When the meal choice is done, closeFragment posts a result to
 * the parent FragmentManager and dismisses the dialog. The companion's show builds the required
 * arguments.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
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
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.composable.CrossSellingScreen
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware.CrossSellingMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiEvent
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
 * Also acts as a WeekIdProvider, exposing the week and subscription that were passed in its
 * arguments.
 */
@AndroidEntryPoint
internal class CrossSellingFragment : Hilt_CrossSellingFragment(), WeekIdProvider {

    @Inject
    lateinit var reducer: BrowseCategoryReducer

    @Inject
    lateinit var middlewareDelegate: CrossSellingMiddlewareDelegate

    @Inject
    lateinit var sharedAnalyticsActionListener: SharedAnalyticsActionListener

    @Inject
    lateinit var sharedScreenActionDelegateProvider: SharedScreenActionDelegateProvider

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    @Inject
    lateinit var categoryRedirect: CategoryRedirect

    private lateinit var composeView: ComposeView
    /**
     * Stays null until loadData copies the argument value in onViewCreated.
     */
    private var parentCategoryId: String? = null
    /**
     * Built at construction, but it only receives createStore as a reference tied to the fragment
     * lifecycle. createStore reads lateinit injected fields, so it must not run before Hilt has
     * injected them.
     */
    internal val composeTeaScreen: ComposeTeaScreen<BrowseEvent, Unit, BrowseState> =
        ComposeTeaScreen(LifecycleAwareStoreHolder(this.lifecycle, ::createStore))
    /**
     * Evaluated on first access. requireArguments throws if no arguments were set, and a missing
     * key yields an empty string instead of null. The bind calls in onCreate are the first reads.
     */
    private val weekId: WeekId by lazy {
        WeekId(
            id = requireArguments().getString("week_id", ""),
            subscriptionId = requireArguments().getString("subscription_id", "")
        )
    }

    /**
     * Returns the same cached WeekId on every call, so arguments are parsed once.
     */
    override fun weekId(): WeekId = weekId

    /**
     * Every store this factory creates starts from BrowseState.EMPTY, so no earlier state carries
     * over into a new store.
     */
    internal fun createStore(): BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> = BaseStore(
        initialState = BrowseState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Kept so onDestroyView can clear this exact view's children.
            composeView = this
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setContent {
                // The content reads state.value, so Compose redraws whenever the store publishes a
                // new BrowseState.
                val state = composeTeaScreen.states()
                val confirmOrderInfo = state.value.confirmOrderInfo
                // Callbacks only forward work. Analytics lambdas go to the shared listener tagged
                // with Screen.CrossSelling, and recipe-card and save actions become store events.
                // The increase, decrease, add, skip and confirm events carry weekId so they apply
                // to the week this dialog was opened for.
                CrossSellingScreen(
                    toolbarUiModel = state.value.toolbarUiModel,
                    toolbarActions = BrowseToolbarActions(
                        onCloseClick = ::dismiss,
                        onSelectedItemsBadgeClick = ::openEditableOrderSummary
                    ),
                    crossSellingUiModel = state.value.crossSellingUiModel,
                    subCategoriesUiModel = state.value.tiledSubcategoriesSectionsUiModel,
                    feedbackBarUiModel = state.value.feedbackBarUiModel,
                    confirmationToastProvider = confirmationToastProvider,
                    confirmationToastUiModel = state.value.confirmationToastUiModel,
                    confirmOrderInfo = confirmOrderInfo,
                    showProgress = state.value.showProgress,
                    status = state.value.status,
                    analyticsActions = BrowseAnalyticsActions(
                        onSwipeCrossSellingCarousel = { categoryId, subcategoryId ->
                            sharedAnalyticsActionListener.onSwipeCrossSellingCarousel(
                                screen = Screen.CrossSelling, categoryId = categoryId, subcategoryId = subcategoryId
                            )
                        },
                        onScrolledToEnd = {
                            sharedAnalyticsActionListener.onScrolledToEnd(Screen.CrossSelling)
                        },
                        onRecipeClick = { info, recipeId, uiElement ->
                            sharedAnalyticsActionListener.onRecipeClick(
                                info = BrowseClickActionInfo(
                                    subscriptionPreset = info.subscriptionPreset,
                                    categoryLabel = info.categoryLabel,
                                    subcategoryLabel = info.subcategoryLabel,
                                    position = info.position
                                ),
                                screen = Screen.CrossSelling, recipeId = recipeId, uiElement = uiElement
                            )
                        },
                        onConfirmOrderClick = { confirmInfo ->
                            sharedAnalyticsActionListener.onConfirmOrderClick(
                                confirmInfo, Screen.CrossSelling
                            )
                        }
                    ),
                    onFeedbackBarDismiss = {
                        composeTeaScreen.accept(CrossSellingUiEvent.OnDismissFeedbackBar)
                    },
                    onCarouselItemClick = { recipeId ->
                        composeTeaScreen.accept(RecipeCardUiEvent.ShowRecipePreview(recipeId))
                    },
                    onCarouselItemIncreaseButtonClick = { recipeId ->
                        composeTeaScreen.accept(RecipeCardUiEvent.RecipeCard.Increase(recipeId, weekId))
                    },
                    onCarouselItemDecreaseButtonClick = { recipeId ->
                        composeTeaScreen.accept(RecipeCardUiEvent.RecipeCard.Decrease(recipeId, weekId))
                    },
                    onCarouselItemAddClick = { recipeId ->
                        composeTeaScreen.accept(RecipeCardUiEvent.RecipeCard.Add(recipeId, weekId))
                    },
                    onSkipButtonClicked = {
                        composeTeaScreen.accept(SaveSelectionUiEvent.SkipClick(weekId))
                    },
                    onConfirmButtonClicked = {
                        composeTeaScreen.accept(SaveSelectionUiEvent.ConfirmOrderClick(weekId))
                    }
                )
                // The provider runs inside the composition with the current state. Each state
                // extension reacts to its part of that state. Only the meal-choice handler is
                // given closeFragment, so that is the path that ends the dialog with a result.
                sharedScreenActionDelegateProvider {
                    state.value.CrossSellingMealChoiceIsDone(
                        closeFragment = ::closeFragment
                    )
                    state.value.ShowRecipePreview()
                    state.value.ShowAgeVerification()
                    state.value.ShowCustomizationDrawer()
                }
            }
        }
    }

    /**
     * show never puts parent_category_id, so when opened through show this reads the empty-string
     * default.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentCategoryId = requireArguments().getString("parent_category_id", "")
        // Load is dispatched before Init, so the store receives the cross-selling load first and
        // the recipe-card init second.
        loadData(parentCategoryId)
        composeTeaScreen.accept(RecipeCardUiEvent.Init(weekId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the reference saved in onCreateView. This assumes onCreateView ran, because reading
        // an unset lateinit property throws.
        composeView.removeAllViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, which happens after onCreate, so the
        // full-screen theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_ZendeMex_DialogFullScreen)
        // Binding here, before onCreateView, makes the delegate and listener ready before the
        // first composition uses them. It is also the first read of weekId.
        sharedScreenActionDelegateProvider.bind(composeTeaScreen, weekId)
        sharedAnalyticsActionListener.bind(composeTeaScreen, weekId)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start because the dialog's window may exist only once the dialog is shown.
        updateSystemUiVisibility()
    }

    private fun updateSystemUiVisibility() {
        // The safe calls make this a no-op when no dialog or window is present, for example when
        // the fragment is not shown as a dialog.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    internal fun closeFragment(result: BrowseByCategoriesRoute.BrowseCategoryResult) {
        // The parent FragmentManager delivers this result only to a listener registered with this
        // exact request key. The listener reads the result from the bundle under the result key.
        parentFragmentManager.setFragmentResult(
            "BBC_CROSS_SELLING_FRAGMENT_REQUEST_KEY",
            bundleOf("BBC_CROSS_SELLING_FRAGMENT_RESULT_KEY" to result)
        )
        // Dismisses only after the result is set, so the parent receives it as the dialog closes.
        dismiss()
    }

    internal fun openEditableOrderSummary() {
        // When the order summary completes, its callback sends the same confirm event as the
        // in-screen confirm button.
        categoryRedirect.openEditableOrderSummary(weekId) { confirmOrder() }
    }

    internal fun confirmOrder() {
        composeTeaScreen.accept(SaveSelectionUiEvent.ConfirmOrderClick(weekId))
    }

    private fun loadData(parentCategoryId: String) {
        this.parentCategoryId = parentCategoryId
        // The load event carries only weekId. The parent category id is kept in the field, not
        // sent to the store.
        composeTeaScreen.accept(CrossSellingUiEvent.Load(weekId = weekId))
    }

    companion object {

        /**
         * Sets both argument keys that the lazy weekId reads. The simple class name serves as the
         * transaction tag.
         */
        fun show(fragmentManager: FragmentManager, weekId: String, subscriptionId: String) {
            val fragment = CrossSellingFragment()
            fragment.arguments = bundleOf(
                "week_id" to weekId,
                "subscription_id" to subscriptionId
            )
            fragment.show(fragmentManager, CrossSellingFragment::class.java.simpleName)
        }
    }
}
