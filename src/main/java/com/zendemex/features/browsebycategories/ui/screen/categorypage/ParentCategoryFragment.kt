/*
 * Hosts a full-screen browse-by-category dialog whose Compose UI is driven by a store built from
 * the injected reducer and middleware delegate. The dialog's arguments supply the week,
 * subscription, parent category, subcategory, scroll index and origin. UI callbacks become events
 * sent through composeTeaScreen, and screen actions coming back from the shared delegate lead to
 * navigation, reloads or dismissal. On creation it binds the shared listeners to the same screen
 * and week. It loads its category once its view exists. Leaving the flow posts a
 * BrowseCategoryResult on the parent fragment manager under BBC_PARENT_FRAGMENT_REQUEST_KEY, while
 * the cross-selling screens report back to it under their own key.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseAnalyticsActions
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeActions
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarActions
import com.zendemex.features.browsebycategories.R
import com.zendemex.features.browsebycategories.navigation.categorydirection.CategoryRedirect
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.browsebycategory.reducer.BrowseCategoryReducer
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationUiEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillUiEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener
import com.zendemex.features.browsebycategories.ui.screen.SharedRecipeCardActionListener
import com.zendemex.features.browsebycategories.ui.screen.SharedScreenActionDelegateProvider
import com.zendemex.features.browsebycategories.ui.screen.SubscriptionActionListener
import com.zendemex.features.browsebycategories.ui.screen.categorypage.composable.ParentCategoryScreen
import com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware.ParentCategoryMiddlewareDelegate
import com.zendemex.features.browsebycategories.ui.shared.featurecategoriescarousel.model.FeatureCategoryCarouselActions
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.CrossSellingFragment
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.CrossSellingFullPageFragment
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.route.BrowseByCategoriesRoute.BrowseCategoryResult
import com.zendemex.route.CategoryDrawerRoute
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.ComposeTeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ParentCategoryFragment : Hilt_ParentCategoryFragment(), WeekIdProvider {

    @Inject
    lateinit var reducer: BrowseCategoryReducer

    @Inject
    lateinit var middlewareDelegate: ParentCategoryMiddlewareDelegate

    @Inject
    lateinit var sharedScreenActionDelegateProvider: SharedScreenActionDelegateProvider

    @Inject
    lateinit var sharedRecipeCardActionListener: SharedRecipeCardActionListener

    @Inject
    lateinit var subscriptionActionListener: SubscriptionActionListener

    @Inject
    lateinit var sharedAnalyticsActionListener: SharedAnalyticsActionListener

    @Inject
    lateinit var categoryRedirect: CategoryRedirect

    /**
     * createStore is passed as a reference, so it reads reducer and middlewareDelegate only when
     * the holder calls it. Those injected fields must be set by then, or the lateinit access
     * throws.
     */
    internal val composeTeaScreen = ComposeTeaScreen(
        LifecycleAwareStoreHolder(lifecycle, ::createStore)
    )

    /**
     * The lazy value is first resolved in onCreate through the bind calls. A missing week_id or
     * subscription_id key, or one stored as null, becomes an empty string. requireArguments throws
     * if the fragment has no arguments.
     */
    internal val weekId by lazy {
        WeekId(
            id = requireArguments().getString("week_id", ""),
            subscriptionId = requireArguments().getString("subscription_id", "")
        )
    }

    override fun weekId(): WeekId = weekId

    private lateinit var composeView: ComposeView
    /**
     * Both ids are only assigned in loadData, and the retry action reads them back. They must
     * therefore be set before a try-again action arrives; onViewCreated sets them on first load.
     */
    private lateinit var parentCategoryId: String
    internal lateinit var subcategoryId: String

    /**
     * The origin string is matched against enum names. A missing or unknown name falls back to
     * BROWSE_ROOT. For example, "BROWSE_ROOT" or absent closes without posting anything, while any
     * other matching name posts Dismiss to the parent before closing.
     */
    override fun dismiss() {
        val origin = requireArguments().getString("origin")?.let {
            BrowseByCategoriesRoute.Origin.values().firstOrNull { entry -> entry.name == it }
        } ?: BrowseByCategoriesRoute.Origin.BROWSE_ROOT

        if (origin.isRoot()) {
            super.dismiss()
        } else {
            exitBrowseFlow(BrowseCategoryResult.Dismiss)
        }
    }

    /**
     * confirmOrder is handed over as a callback, so a confirmation made on the summary comes back
     * here as a ConfirmOrderClick event for the same week.
     */
    internal fun openEditableOrderSummary() {
        categoryRedirect.openEditableOrderSummary(
            weekId = weekId,
            confirmOrder = ::confirmOrder
        )
    }

    internal fun confirmOrder() {
        composeTeaScreen.accept(SaveSelectionUiEvent.ConfirmOrderClick(weekId))
    }

    /**
     * The drawer's result returns through handleCategoryDrawerResult, which reloads this same
     * dialog instead of opening a new one.
     */
    internal fun openDrawerCategory() {
        categoryRedirect.openCategoryDrawer(
            weekId = weekId,
            handleResult = ::handleCategoryDrawerResult
        )
    }

    internal fun handleCategoryDrawerResult(
        result: CategoryDrawerRoute.Result
    ) {
        // The drawer result carries no scroll position, so the reload uses the default null index.
        loadData(result.parentId, result.subcategoryId)
    }

    /**
     * Stores the ids before dispatching so that a later retry can reload the same category.
     * scrollToIndex defaults to null when only the two ids are passed.
     */
    internal fun loadData(
        parentCategoryId: String,
        subcategoryId: String,
        scrollToIndex: Int? = null,
    ) {
        this.parentCategoryId = parentCategoryId
        this.subcategoryId = subcategoryId
        composeTeaScreen.accept(
            ParentCategoryUi.Load(
                weekId = weekId,
                parentCategoryId = this.parentCategoryId,
                subcategoryId = this.subcategoryId,
                scrollToIndex = scrollToIndex
            )
        )
    }

    /**
     * The cross-selling dialog is shown on the same manager this fragment uses. A MealChoiceDone
     * result from it then ends this flow through exitBrowseFlow.
     */
    internal fun navigateToCrossSelling() {
        CrossSellingFragment.show(
            parentFragmentManager,
            weekId.id,
            weekId.subscriptionId
        )

        // Registering right after show means the listener is in place before the user can finish
        // the cross-selling flow.
        setResultListener(
            parentFragmentManager,
            onResult = ::exitBrowseFlow
        )
    }

    /**
     * Same flow as navigateToCrossSelling, but it opens the full-page variant. Its result arrives
     * under the same request key.
     */
    internal fun navigateToCrossSellingFullPage() {
        CrossSellingFullPageFragment.show(
            parentFragmentManager,
            weekId.id,
            weekId.subscriptionId
        )

        setResultListener(
            parentFragmentManager,
            onResult = ::exitBrowseFlow
        )
    }

    // Listens for the cross-selling result on the topmost ParentCategoryFragment only
    private fun setResultListener(
        fragmentManager: FragmentManager,
        onResult: (BrowseCategoryResult) -> Unit
    ) {
        // Several of these dialogs can be stacked on one manager, and the last one in the list is
        // taken. The callback stays bound to this instance's exitBrowseFlow, while the listener's
        // lifetime follows that last instance's view. If no instance is found, no listener is
        // registered.
        fragmentManager.fragments
            .filterIsInstance<ParentCategoryFragment>()
            .lastOrNull()
            ?.let {
                // FragmentManager keeps one listener per request key, so a later registration
                // replaces an earlier one. Tying it to viewLifecycleOwner removes it when that
                // view is destroyed.
                fragmentManager.setFragmentResultListener(
                    "BBC_CROSS_SELLING_FRAGMENT_REQUEST_KEY",
                    it.viewLifecycleOwner
                ) { _, bundle ->
                    val result = bundle.categoryResult()
                    // Any other result, or a bundle without a BrowseCategoryResult, is ignored and
                    // the browse dialog stays open.
                    if (result is BrowseCategoryResult.MealChoiceDone) {
                        onResult(result)
                    }
                }
            }
    }

    /**
     * Each store starts from BrowseState.EMPTY. Content appears only after the Load and Init
     * events sent from onViewCreated are processed.
     */
    internal fun createStore(): BaseStore<BrowseEvent, BrowseState, Unit, BrowseCommand> {
        return BaseStore(
            initialState = BrowseState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContent {
            // Every UI model below is read from this single state value, so one store update
            // recomposes the screen and the overlays together.
            val state = composeTeaScreen.states()

            ParentCategoryScreen(
                toolbarUiModel = state.value.toolbarUiModel,
                toolbarActions = BrowseToolbarActions(
                    onCloseClick = DismissLambda(this@ParentCategoryFragment),
                    onShowDrawerClick = OpenDrawerCategoryAction(this@ParentCategoryFragment),
                    onSelectedItemsBadgeClick = OpenEditableOrderSummaryAction(this@ParentCategoryFragment)
                ),
                categoryTabIndicatorUiModel = state.value.categoryTabIndicatorUiModel,
                feedbackBarUiModel = state.value.feedbackBarUiModel,
                menuFloatingCTAButtonUiModel = state.value.menuFloatingCTAButtonUiModel,
                menuStickyPillUiModel = state.value.menuStickyPillUiModel,
                onSubcategoryPillClickListener = FilterResultLambda(this@ParentCategoryFragment),
                tiledSubcategoriesSectionsUiModel = state.value.tiledSubcategoriesSectionsUiModel,
                featureCategoryCarouselActions = FeatureCategoryCarouselActions(
                    onFeaturedItemClick = ShowRecipePreviewLambda(this@ParentCategoryFragment),
                    onCarouselItemIncreaseButtonClick = IncreaseRecipeLambda(this@ParentCategoryFragment),
                    onCarouselItemDecreaseButtonClick = DecreaseRecipeLambda(this@ParentCategoryFragment),
                    onCarouselItemAddClick = AddRecipeLambda(this@ParentCategoryFragment),
                    onCarouselItemClickBrowseAllTile = BrowseAllLambda(this@ParentCategoryFragment)
                ),
                browseRecipeUiModel = state.value.recipeUiModel,
                confirmOrderInfo = state.value.confirmOrderInfo,
                browseRecipeAction = BrowseRecipeActions(
                    onAddMealButtonClickListener = AddMealClickAction(sharedRecipeCardActionListener),
                    onIncreaseButtonClickListener = IncreaseClickAction(sharedRecipeCardActionListener),
                    onDecreaseButtonClickListener = DecreaseClickAction(sharedRecipeCardActionListener),
                    onSubscriptionClickListener = SubscriptionClickAction(this@ParentCategoryFragment),
                    onHideAddonSubscriptionCheckboxTooltip = HideAddonTooltipAction(this@ParentCategoryFragment),
                    onHideUnsubscribeWarningPill = HideUnsubscribedWarningAction(this@ParentCategoryFragment),
                    onClickItem = RecipeClickListenerLambda(sharedRecipeCardActionListener)
                ),
                showProgress = state.value.showProgress,
                status = state.value.status,
                analyticsActions = BrowseAnalyticsActions(
                    onSwipeSubCategory = SwipeSubCategoryLambda(sharedAnalyticsActionListener),
                    onSwipeCrossSellingCarousel = SwipeCrossSellingCarouselLambda(sharedAnalyticsActionListener),
                    onScrolledToEnd = ScrolledToEndLambda(sharedAnalyticsActionListener),
                    onSubCategoryClick = SubCategoryClickLambda(sharedAnalyticsActionListener),
                    onRecipeClick = RecipeClickLambda(sharedAnalyticsActionListener),
                    onConfirmOrderClick = ConfirmOrderClickLambda(sharedAnalyticsActionListener)
                ),
                onMenuFloatingCtaClick = ConfirmOrderReference(this@ParentCategoryFragment),
                onFeedbackBarDismiss = DismissFeedbackBarLambda(this@ParentCategoryFragment)
            )

            // The overlays (meal choice done, recipe preview, sold out, box downgrade, age
            // verification, customization and addon subscription drawers) read the same state.
            with(ShowScreenOverlays(this@ParentCategoryFragment, state)) {
                // Renders the overlays for the delegate, using the same fragment and state as the
                // main screen.
                sharedScreenActionDelegateProvider()
            }

            // Routes actions coming back from the shared delegate. Any action not listed here
            // falls into else and is ignored.
            sharedScreenActionDelegateProvider { action ->
                when (action) {
                    AddonsBottomSheetFactory.ScreenAction.NavigateToCrossSelling -> {
                        navigateToCrossSelling()
                    }
                    AddonsBottomSheetFactory.ScreenAction.NavigateToCrossSellingFullPage -> {
                        navigateToCrossSellingFullPage()
                    }
                    CoreUiBrowseCategoryLoadingFailedDialog.ScreenAction.OnDismissLoadingErrorDialog -> {
                        // Dismissing the loading error goes through the overridden dismiss, so a
                        // non-root origin also posts Dismiss to the parent.
                        dismiss()
                    }
                    CoreUiBrowseCategoryLoadingFailedDialog.ScreenAction.OnTryAgainButtonClick -> {
                        // Retries with the ids stored by the last loadData call and no scroll
                        // index.
                        loadData(parentCategoryId, subcategoryId)
                    }
                    ConfirmOrder.ScreenAction.NavigateToEditOrderScreen -> {
                        openEditableOrderSummary()
                    }
                    else -> Unit
                }
            }
        }
    }.also { composeView = it }

    /**
     * -1 marks absence. For example, a stored 3 returns 3, while a missing key or a null value
     * stored by show returns null. An actual stored -1 also returns null.
     */
    private fun Bundle.getIntOrNull(key: String): Int? {
        val value = getInt(key, -1)
        return if (value == -1) null else value
    }

    private fun Bundle.categoryResult(): BrowseCategoryResult? {
        // The safe cast returns null when the key is missing or holds another type, and
        // categoryResult callers treat that null as no result.
        return getSerializable("BBC_CROSS_SELLING_FRAGMENT_RESULT_KEY") as? BrowseCategoryResult
    }

    /**
     * Declared on a nullable receiver, so null counts as not root.
     */
    private fun BrowseByCategoriesRoute.Origin?.isRoot(): Boolean {
        return this == BrowseByCategoriesRoute.Origin.BROWSE_ROOT
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the child views of the ComposeView created in onCreateView once the fragment's
        // view is torn down.
        composeView.removeAllViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, so that the
        // full-screen theme applies.
        setStyle(STYLE_NORMAL, R.style.Theme_ZendeMex_DialogFullScreen)
        // These bind calls are the first reads of weekId, which resolves it from the arguments.
        // All four listeners share composeTeaScreen, so their events reach the same store.
        sharedScreenActionDelegateProvider.bind(
            composeTeaScreen,
            weekId = weekId
        )
        sharedRecipeCardActionListener.bind(
            composeTeaScreen,
            weekId = weekId
        )
        subscriptionActionListener.bind(
            composeTeaScreen,
            weekId = weekId
        )
        sharedAnalyticsActionListener.bind(composeTeaScreen, weekId = weekId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null subcategory passed to show is read back here as an empty string, because
        // getString returns the default for null values.
        loadData(
            parentCategoryId = requireArguments().getString("parent_category_id", ""),
            subcategoryId = requireArguments().getString("sub_category_id", ""),
            scrollToIndex = requireArguments().getIntOrNull("scroll_to_index")
        )
        // These events are sent after the Load above, in this order, on every view creation.
        composeTeaScreen.accept(RecipeCardUiEvent.Init(weekId))
        composeTeaScreen.accept(RecipeCardUiEvent.SubscribeToAddonSubscriptionConsumerEvents(Origin.ParentCategory))
        composeTeaScreen.accept(StickyPillUiEvent.InitStickyPillInfo(weekId))
        composeTeaScreen.accept(CrossSellingNavigationUiEvent.ProvideNavigation)

        val origin = requireArguments().getString("origin")?.let {
            BrowseByCategoriesRoute.Origin.values().firstOrNull { entry -> entry.name == it }
        } ?: BrowseByCategoriesRoute.Origin.BROWSE_ROOT

        // A non-root origin posts Dismiss as soon as the view exists. A later exitBrowseFlow posts
        // again under the same key.
        if (origin.isRoot().not()) {
            parentFragmentManager.setFragmentResult(
                "BBC_PARENT_FRAGMENT_REQUEST_KEY",
                bundleOf(
                    "BBC_PARENT_FRAGMENT_RESULT_KEY" to BrowseCategoryResult.Dismiss
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the flag stays cleared even if the dialog window is recreated.
        updateSystemUiVisibility()
    }

    private fun updateSystemUiVisibility() {
        // When there is no dialog window, nothing is changed.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    internal fun exitBrowseFlow(result: BrowseCategoryResult) {
        parentFragmentManager.setFragmentResult(
            "BBC_PARENT_FRAGMENT_REQUEST_KEY",
            bundleOf(
                "BBC_PARENT_FRAGMENT_RESULT_KEY" to result
            )
        )
        // super.dismiss is used because the overridden dismiss calls back into exitBrowseFlow for
        // non-root origins, which would loop.
        super.dismiss()
    }

    companion object {
        /**
         * The nullable subcategoryId and scrollToIndex are stored as nulls. The origin is stored
         * by enum name so that dismiss and onViewCreated can match it back. The class's simple
         * name serves as the fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            parentCategoryId: String,
            subcategoryId: String?,
            scrollToIndex: Int?,
            origin: BrowseByCategoriesRoute.Origin
        ) {
            val fragment = ParentCategoryFragment().apply {
                arguments = bundleOf(
                    "week_id" to weekId,
                    "subscription_id" to subscriptionId,
                    "parent_category_id" to parentCategoryId,
                    "sub_category_id" to subcategoryId,
                    "scroll_to_index" to scrollToIndex,
                ).apply {
                    putString("origin", origin.name)
                }
            }
            fragment.show(fragmentManager, ParentCategoryFragment::class.java.simpleName)
        }
    }
}
